package unnamed;

/**
 * The page registry of a zoomable image pager: pages are kept by position so the current one can
 * be found again, e.g. to reset its zoom.
 */
public interface KeyboardListener {

    /** Keeps page as the page at position. */
    void putPage(int position, ZoomablePage page);

    /** The data item behind the page at key, or null when the pager keeps none. */
    Object getItem(int key);

    /** Forgets the pager's per-page state. */
    void reset();

    /** The page at the pager's current position, or null if it has not been built yet. */
    ZoomablePage getCurrentPage();
}
