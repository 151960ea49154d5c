package unnamed;

import com.linecorp.multimedia.ui.ChildViewProvider;

/**
 * Follows which items of a scrolling list are on screen.
 */
public interface VisibleItemTracker {
    /** state is a RecyclerView/AbsListView scroll state (idle, touch scroll, fling). */
    void onScrollStateChanged(ChildViewProvider provider, int state);

    /** count items from position first are on screen. */
    void onScrolled(ChildViewProvider provider, int first, int count);
}
