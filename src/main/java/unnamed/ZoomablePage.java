package unnamed;

/**
 * A page of a photo pager whose content can be zoomed; the pager resets the zoom when the page
 * scrolls away.
 */
public interface ZoomablePage {

    void resetZoom();

    /** Whether the zoomed content can still move left (the pager then leaves the swipe to it). */
    boolean canScrollLeft();

    /** Whether the zoomed content can still move right. */
    boolean canScrollRight();
}
