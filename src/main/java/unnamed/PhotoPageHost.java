package unnamed;

/**
 * The activity that shows photo pages in a pager: pages register with it, and a tap on a page
 * asks it to show or hide the photo's info.
 */
public interface PhotoPageHost {

    /** Registers the page shown at index. */
    void registerPage(int index, InflateListener2 page);

    /** The page at the current position, or null. */
    InflateListener2 getCurrentPage();

    /** Data of the page at index, or null when the host keeps none. */
    Object getPageData(int index);

    /** Shows the photo's info when hidden, hides it when shown. */
    void toggleInfoDisplay();
}
