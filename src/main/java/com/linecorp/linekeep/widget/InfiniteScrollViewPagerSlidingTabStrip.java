/*
 * Builds one clickable TextView per adapter page inside a horizontal LinearLayout and keeps the
 * row in step with a ViewPager through its own page listener. setViewPager must run first: it
 * registers that listener and fills the tabs, and notifyDataSetChanged reads the pager again each
 * time it rebuilds. As the pager scrolls, the listener records the page position and fraction,
 * scrolls the strip toward the tab and asks for a redraw. onDraw then paints the underline and an
 * indicator blended between the current tab and the next. Page events go on to the listener set by
 * setOnPageChangeListener after the strip has handled them.
 */
package com.linecorp.linekeep.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tab titles above a ViewPager, one per page: a tap selects the page, and a bar under
 * the selected title follows the pager as it scrolls. A thin underline runs along the bottom.
 */
public class InfiniteScrollViewPagerSlidingTabStrip extends HorizontalScrollView
{
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One listener instance lasts for the view's life; it writes currentPosition and
     * currentPositionOffset, which onDraw reads.
     */
    private final PageListener pageListener = new PageListener();

    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegateListener;
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int tabPadding;
    private int tabBackgroundResId;
    private int textAppearanceResId;
    private boolean shouldExpand;
    /**
     * Index of the page the indicator is drawn under; currentPositionOffset is the fraction of the
     * way from it to the next page.
     */
    private int currentPosition;
    private float currentPositionOffset;

    public InfiniteScrollViewPagerSlidingTabStrip(Context context)
    {
        this(context, null);
    }

    public InfiniteScrollViewPagerSlidingTabStrip(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public InfiniteScrollViewPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Fill viewport stretches the container to at least the strip's width, which weighted tabs
        // need in order to share it. Drawing has to be enabled because scroll views skip onDraw by
        // default.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        // Sizes are given in dp and converted to pixels; at density 2.0 the indicator is 6 px, the
        // underline 2 px and the tab padding 24 px.
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (3 * density);
        underlineHeight = (int) (1 * density);
        tabPadding = (int) (12 * density);
    }

    public void setViewPager(ViewPager pager)
    {
        this.pager = pager;
        if (pager.getAdapter() == null)
        {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /** Builds the tab titles again from the pager's adapter. */
    public void notifyDataSetChanged()
    {
        // Tabs are removed and built again, so the stored style and layout fields are applied to
        // them afresh.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++)
        {
            addTab(i, adapter.getPageTitle(i));
        }
        // Only the position is read from the pager; the offset keeps its last value until the next
        // scroll callback.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title)
    {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                // position is fixed when the tab is built, so the tabs must be rebuilt if pages
                // move.
                pager.setCurrentItem(position);
            }
        });
        // Layout params are chosen only here, so a change to shouldExpand takes a rebuild.
        LinearLayout.LayoutParams params = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, params);
    }

    private void updateTabStyles()
    {
        for (int i = 0; i < tabsContainer.getChildCount(); i++)
        {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // A resource id of 0 means not set and leaves the tab as it is; a style already
            // applied is not removed.
            if (tabBackgroundResId != 0)
            {
                tab.setBackgroundResource(tabBackgroundResId);
            }
            if (textAppearanceResId != 0)
            {
                tab.setTextAppearance(getContext(), textAppearanceResId);
            }
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener)
    {
        this.delegateListener = listener;
    }

    public void setIndicatorColor(int color)
    {
        this.indicatorColor = color;
        invalidate();
    }

    public void setUnderlineColor(int color)
    {
        this.underlineColor = color;
        invalidate();
    }

    public void setTabBackground(int resId)
    {
        this.tabBackgroundResId = resId;
        updateTabStyles();
    }

    /** The text style of every tab title. */
    public void setTextAppearance(Context context, int styleResId)
    {
        this.textAppearanceResId = styleResId;
        updateTabStyles();
    }

    /** Every tab gets the normal text style, then the tab at position gets styleResId. */
    public void setSelectedTabTextAppearance(int position, int styleResId)
    {
        // Every tab is reset to the normal appearance first, so only one tab keeps the selected
        // style.
        updateTabStyles();
        if (position >= 0 && position < tabsContainer.getChildCount())
        {
            ((TextView) tabsContainer.getChildAt(position)).setTextAppearance(getContext(), styleResId);
        }
    }

    /** Whether the tabs share the whole width equally instead of taking their text's width. */
    public void setShouldExpand(boolean shouldExpand)
    {
        this.shouldExpand = shouldExpand;
        // Before a pager is set there are no tabs to rebuild, and the next notifyDataSetChanged
        // picks up the new value.
        if (pager != null)
        {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (isInEditMode() || tabsContainer.getChildCount() == 0)
        {
            return;
        }
        int height = getHeight();
        paint.setColor(underlineColor);
        // The underline spans the container's width, which can be wider than the visible strip, so
        // it runs under every tab.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);

        View currentTab = tabsContainer.getChildAt(currentPosition);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        // During a swipe between pages the bar's edges blend linearly. At offset 0.25, with the
        // current tab spanning 200 to 300 px and the next spanning 300 to 420 px, the bar runs
        // from 225 to 330 px. The last tab has no next tab and keeps its own edges.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1)
        {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }

    private void scrollToChild(int position, int offset)
    {
        if (tabsContainer.getChildCount() == 0)
        {
            return;
        }
        // Puts the tab's left edge, shifted by offset pixels, at the strip's left edge.
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        scrollTo(newScrollX, 0);
    }

    private final class PageListener implements ViewPager.OnPageChangeListener
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // The check stops getChildAt from returning null when the pager reports a page that
            // has no tab yet.
            if (position < tabsContainer.getChildCount())
            {
                // The scroll offset is the same fraction of the current tab's width, so the strip
                // glides along with the swipe.
                scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            }
            invalidate();
            if (delegateListener != null)
            {
                delegateListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
            // Once the pager settles, the strip snaps to the selected tab with no leftover
            // fraction.
            if (state == ViewPager.SCROLL_STATE_IDLE)
            {
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegateListener != null)
            {
                delegateListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position)
        {
            // Selection is only passed on here; the indicator follows from the scroll callbacks
            // instead.
            if (delegateListener != null)
            {
                delegateListener.onPageSelected(position);
            }
        }
    }
}
