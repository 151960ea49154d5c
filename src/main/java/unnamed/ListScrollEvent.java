package unnamed;

/**
 * Posted on a chat screen's event bus on each scroll of the message list.
 */
public final class ListScrollEvent {
    private final int firstVisibleItem;
    private final int visibleItemCount;
    private final int totalItemCount;
    private final boolean idle;
    private final boolean reachedEnd;

    public ListScrollEvent(int firstVisibleItem, int visibleItemCount, int totalItemCount, boolean idle,
            boolean reachedEnd) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
        this.idle = idle;
        this.reachedEnd = reachedEnd;
    }

    public final int getFirstVisibleItem() {
        return firstVisibleItem;
    }

    public final int getVisibleItemCount() {
        return visibleItemCount;
    }

    public final int getTotalItemCount() {
        return totalItemCount;
    }

    /** Whether the list is not scrolling. */
    public final boolean isIdle() {
        return idle;
    }

    /** Whether the last row of the fully loaded list is visible. */
    public final boolean isReachedEnd() {
        return reachedEnd;
    }
}
