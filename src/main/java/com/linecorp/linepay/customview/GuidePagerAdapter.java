/*
 * Pager adapter over a fixed array of page views built in advance. It also keeps
 * PayIntroGuideView's dot indicator in step with the pager. Each position's key object is the page
 * view itself: isViewFromObject compares by identity, instantiateItem adds the view to the
 * container, and destroyItem removes it.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class GuidePagerAdapter extends PagerAdapter {
    final Context context;
    final View[] pages;
    final PayIntroGuideView guideView;

    public GuidePagerAdapter(final PayIntroGuideView guideView, final Context context, final View[] pages) {
        this.guideView = guideView;
        this.context = context;
        this.pages = pages;
    }

    @Override
    public final int getCount() {
        return this.pages.length;
    }

    @Override
    public final int getItemPosition(final Object o) {
        return -2;
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object o) {
        return view == o;
    }

    @Override
    public final void startUpdate(final View view) {
        // If the pager moved from page 0 to page 2 and there are 3 dots, dot 0 is deselected, dot
        // 2 is selected and currentPage becomes 2. If either index is not below the dot count,
        // nothing changes.
        final int currentItem = ((ViewPager) view).getCurrentItem();
        if (this.guideView.currentPage != currentItem) {
            final int childCount = this.guideView.dotsLayout.getChildCount();
            if (childCount > currentItem && childCount > this.guideView.currentPage) {
                this.guideView.dotsLayout.getChildAt(this.guideView.currentPage).setSelected(false);
                this.guideView.dotsLayout.getChildAt(currentItem).setSelected(true);
                this.guideView.currentPage = currentItem;
            }
        }
    }

    @Override
    public final void destroyItem(final View view, final int n, final Object o) {
        ((ViewPager) view).removeView((View) o);
    }

    @Override
    public final Object instantiateItem(final ViewGroup viewGroup, final int n) {
        View view;
        // A position past the end of the array returns null and adds nothing.
        if (this.pages.length <= n) {
            view = null;
        } else {
            view = this.pages[n];
            viewGroup.addView(view);
            viewGroup.invalidate();
        }
        return view;
    }
}
