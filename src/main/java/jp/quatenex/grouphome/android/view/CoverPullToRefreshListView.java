/*
 * Stacks a ListView in a frame, with the cover frame and tab bar as the list's first, unselectable
 * header row and a footer row of adjustable height. Optional header and bottom bars are drawn over
 * the list. A touch that starts with the list at its top and moves down is taken from the list;
 * its moves grow the cover frame, and release snaps the frame back and may start a refresh. Height
 * changes and list scrolls are reported to the cover's height listener when one is set. refreshing
 * stays set from a triggered refresh until stopRefreshing and blocks further refreshes.
 */
package jp.quatenex.grouphome.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * The list of a home screen: a cover image on top of the list (with an overlay, a loading view
 * and a tab bar under it), a header bar floating over the list, and a footer whose height keeps
 * short lists filling the screen. Pulling the list down at its top stretches the cover; releasing
 * it far enough asks the refresh listener to reload.
 */
public class CoverPullToRefreshListView extends FrameLayout implements AbsListView.OnScrollListener {

    /**
     * Halves finger travel before it becomes cover growth.
     */
    private static final float PULL_RESISTANCE = 0.5f;

    /** The cover; remembers its height listener so list scrolling can be reported to it. */
    static final class CoverImageView extends CrossFadingScaleDImageView {
        /**
         * Kept so the parent can report heights and scrolls to it; while it is null, those reports
         * are skipped.
         */
        HeightChangeListener listener;

        CoverImageView(Context context) {
            super(context);
        }

        @Override
        public void setOnChangeHeightListener(HeightChangeListener listener) {
            super.setOnChangeHeightListener(listener);
            this.listener = listener;
        }
    }

    private final ListView listView;
    private final LinearLayout headerContainer;
    private final FrameLayout coverFrame;
    private final CoverImageView coverView;
    private final View footerView;
    private View headerView;
    private View tabView;
    private View loadingView;
    private View coverOverlayView;
    private View bottomOverlayView;
    private RefreshListener refreshListener;
    private OnPageSelectedListener coverLayoutListener;
    private int maxViewTypeCount = 1;
    /**
     * Resting cover height; it starts at 200 dp and sets the pull limit through maxPull.
     */
    private int coverHeight;
    private boolean pullToRefreshEnabled;
    private boolean pullEnabled = true;
    private boolean refreshing;
    /**
     * Y where a pull began, or -1 when the current touch is not a pull; while it is -1,
     * onTouchEvent hands events to the frame's default handling.
     */
    private float pullStartY = -1f;
    /**
     * Cover growth of the current pull, in pixels, between 0 and maxPull.
     */
    private int pullDistance;

    public CoverPullToRefreshListView(Context context) {
        this(context, null);
    }

    public CoverPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setDivider(null);
        addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        headerContainer = new LinearLayout(context);
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        // Uses list layout params because the container becomes a list header row.
        headerContainer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        coverFrame = new FrameLayout(context);
        coverView = new CoverImageView(context);
        coverFrame.addView(coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        coverHeight = (int) (200 * context.getResources().getDisplayMetrics().density);
        headerContainer.addView(coverFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                coverHeight));
        // Reports the first visible list position whenever the header's height changes, as after a
        // cover or tab bar resize.
        headerContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                    int oldTop, int oldRight, int oldBottom) {
                if (coverLayoutListener != null && (bottom - top) != (oldBottom - oldTop)) {
                    coverLayoutListener.onPageSelected(listView.getFirstVisiblePosition());
                }
            }
        });
        // Added as not selectable, so the header row does not act as a selectable item.
        listView.addHeaderView(headerContainer, null, false);

        footerView = new View(context);
        // Starts at zero height; setFooterHeight grows it.
        footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        listView.addFooterView(footerView, null, false);
        // Set last: the list reports a scroll at once, and onScroll reads the cover.
        listView.setOnScrollListener(this);
    }

    public ListView getListView() {
        return listView;
    }

    /** The list itself (to find rows in). */
    public ListView getContainer() {
        return listView;
    }

    public CrossFadingScaleDImageView getCoverView() {
        return coverView;
    }

    /** The bar floating over the top of the list (translucent status bar layouts start under it). */
    public void setHeaderView(View header, boolean translucent) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header != null) {
            // Added to the frame after the list, so it is drawn over the top rows instead of
            // pushing them down.
            addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            header.setFitsSystemWindows(translucent);
        }
    }

    /** The bar under the cover. */
    public void setTabView(View view) {
        if (tabView != null) {
            headerContainer.removeView(tabView);
        }
        tabView = view;
        if (view != null) {
            // Appended after the cover frame, so the tab bar sits under the cover inside the
            // header row.
            headerContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Shown over the cover while reloading. */
    public void setLoadingView(View view) {
        replaceInCover(loadingView, view, Gravity.CENTER);
        loadingView = view;
        if (view != null) {
            // A loading view set while a refresh is running shows at once.
            view.setVisibility(refreshing ? VISIBLE : GONE);
        }
    }

    /** Shown over the bottom of the cover (owner name, menu). */
    public void setCoverOverlayView(View view) {
        replaceInCover(coverOverlayView, view, Gravity.BOTTOM);
        coverOverlayView = view;
    }

    private void replaceInCover(View old, View view, int gravity) {
        if (old != null) {
            coverFrame.removeView(old);
        }
        if (view != null) {
            coverFrame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }
    }

    /** Floats over the bottom of the list (loading more). */
    public void setBottomOverlayView(View view) {
        if (bottomOverlayView != null) {
            removeView(bottomOverlayView);
        }
        bottomOverlayView = view;
        if (view != null) {
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void setPullToRefreshEnabled(boolean enabled) {
        this.pullToRefreshEnabled = enabled;
    }

    public void setPullEnabled(boolean enabled) {
        this.pullEnabled = enabled;
    }

    public void setMaxViewTypeCount(int count) {
        this.maxViewTypeCount = Math.max(1, count);
    }

    /**
     * Changing the resting height also moves the pull limit; relayout asks for a new layout right
     * away.
     */
    public void setCoverImageAreaHeight(int height, boolean relayout) {
        coverHeight = height;
        setCoverFrameHeight(height);
        if (relayout) {
            requestLayout();
        }
    }

    private void setCoverFrameHeight(int height) {
        ViewGroup.LayoutParams lp = coverFrame.getLayoutParams();
        lp.height = height;
        coverFrame.setLayoutParams(lp);
        if (coverView.listener != null) {
            // Reports the current frame height, the resting height and the fully pulled height,
            // which is coverHeight plus half of it.
            coverView.listener.onHeightChanged(height, coverHeight, coverHeight + maxPull());
        }
    }

    private int maxPull() {
        // Example: a 600-pixel cover allows 300 pixels of pull, and a release at 150 or more
        // triggers a refresh.
        return coverHeight / 2;
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setRecyclerListener(AbsListView.RecyclerListener listener) {
        listView.setRecyclerListener(listener);
    }

    public void setListAdapter(AdapterSection adapter) {
        // Set before setAdapter, because the list reads the view type count when the adapter is
        // attached.
        adapter.setViewTypeCount(maxViewTypeCount);
        listView.setAdapter(adapter);
    }

    public void setOnCoverClickListener(View.OnClickListener listener) {
        coverView.setOnClickListener(listener);
    }

    public void setOnCoverLayoutListener(OnPageSelectedListener listener) {
        this.coverLayoutListener = listener;
    }

    /** Height of the part above the rows (cover and tab bar). */
    public int getHeaderHeight() {
        return headerContainer.getHeight();
    }

    /** Height the rows may take below the floating header bar. */
    public int getAvailableHeight() {
        // Rows start under the floating header bar, so its height is subtracted; a frame not yet
        // laid out gives 0.
        int top = headerView != null ? headerView.getHeight() : 0;
        return Math.max(0, getHeight() - top);
    }

    /** Sets the footer to height, at most maxHeight (when positive) and at least minHeight. */
    public void setFooterHeight(int height, int maxHeight, int minHeight) {
        // minHeight is applied last and wins over maxHeight: height 500 with max 300 and min 400
        // gives 400.
        int h = height;
        if (maxHeight > 0) {
            h = Math.min(h, maxHeight);
        }
        h = Math.max(h, minHeight);
        ViewGroup.LayoutParams lp = footerView.getLayoutParams();
        // Layout params are set again only when the height changes, which avoids an extra
        // relayout.
        if (lp.height != h) {
            lp.height = h;
            footerView.setLayoutParams(lp);
        }
    }

    /** Ends the reload the refresh listener was asked for. */
    public void stopRefreshing() {
        // Lets the next pull start a refresh again.
        refreshing = false;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private boolean atTop() {
        // Counts as top when the first row is the header and it is not scrolled above the list, or
        // when the list has no children yet.
        return listView.getFirstVisiblePosition() == 0
                && (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pullEnabled) {
            return false;
        }
        // On down it only records where a pull could begin and lets the list have the touch. A
        // later move of more than 8 pixels down, with the list still at its top, makes this frame
        // take the rest of the gesture.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pullStartY = atTop() ? ev.getY() : -1f;
                pullDistance = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return pullStartY >= 0 && ev.getY() - pullStartY > 8 && atTop();
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Handles only touches that began at the top; other touches go to FrameLayout's handling.
        if (pullStartY < 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example: with a 300-pixel limit, a finger 400 pixels below the start grows the
                // cover by 200; moving above the start gives 0.
                pullDistance = (int) Math.max(0, Math.min(maxPull(), (ev.getY() - pullStartY) * PULL_RESISTANCE));
                setCoverFrameHeight(coverHeight + pullDistance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Read before pullDistance is cleared; the cover then snaps back at once whether
                // or not a refresh starts.
                boolean trigger = pullDistance >= maxPull() / 2;
                pullStartY = -1f;
                pullDistance = 0;
                setCoverFrameHeight(coverHeight);
                // A refresh starts only when pulling to refresh is enabled, none is running and a
                // listener is set; otherwise the pull just springs back.
                if (trigger && pullToRefreshEnabled && !refreshing && refreshListener != null) {
                    refreshing = true;
                    if (loadingView != null) {
                        loadingView.setVisibility(VISIBLE);
                    }
                    refreshListener.refresh();
                }
                return true;
            default:
                // Other actions are consumed too, so the pull keeps the gesture.
                return true;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (coverView.listener == null) {
            return;
        }
        // While the header row is the first visible child its top is 0 or negative; once it has
        // scrolled off, top is set so that the visible cover part comes to 0.
        int top = firstVisibleItem == 0 && view.getChildCount() > 0 ? view.getChildAt(0).getTop() : -coverFrame.getHeight();
        // how far the cover's bottom still is from the top of the list
        int coverBottom = top + coverFrame.getHeight();
        // Example: a 600-pixel cover whose row is at top -150 reports 450 visible pixels, along
        // with the list height and the cover's full height.
        coverView.listener.onScroll(view.getHeight(), Math.max(0, coverBottom), coverFrame.getHeight());
    }
}
