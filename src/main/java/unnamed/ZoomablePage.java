package unnamed;

/**
 * A page of a photo pager whose content can be zoomed; the pager resets the zoom when the page
 * scrolls away.
 */
public interface ZoomablePage {

    void resetZoom();
}
