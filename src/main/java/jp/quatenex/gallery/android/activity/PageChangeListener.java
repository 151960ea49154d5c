package jp.quatenex.gallery.android.activity;

import android.support.v4.view.ViewPager;

/**
 * Tells the viewer which page is shown.
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {

    final ChatPhotoDetailActivity activity;

    PageChangeListener(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.onPageSelected(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
