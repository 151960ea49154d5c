package unnamed;

/**
 * One page of a zoomable image pager: the pager resets its zoom, asks whether its image can
 * still scroll sideways before paging, and has neighbouring pages reload their image.
 */
public interface InflateListener2 extends ZoomablePage {

    boolean canScrollLeft();

    boolean canScrollRight();

    /** Loads the page's image again. */
    void refresh();
}
