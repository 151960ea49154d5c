package unnamed;

/**
 * A list item view that releases its images and listeners when the list recycles it.
 */
public interface RecyclableView {

    void recycle();
}
