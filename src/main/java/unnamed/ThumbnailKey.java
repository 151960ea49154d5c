package unnamed;

/**
 * What a thumbnail view shows: where its image is read from, the area in pixels it is shown at,
 * and the image category (which sets the size of image the server is asked for).
 */
public abstract class ThumbnailKey {

    private final boolean listType;
    private int pixelCount;
    private ImageCategory category;

    protected ThumbnailKey(ImageCategory category, boolean listType) {
        this.category = category;
        this.listType = listType;
    }

    /** Where the image is read from (an http(s) URL, a content: URI or a file path), or null. */
    public abstract String getSource();

    /** Whether the thumbnail is shown in a list, where a small preview is enough. */
    public final boolean isListType() {
        return listType;
    }

    public final int getPixelCount() {
        return pixelCount;
    }

    public final void setPixelCount(int pixelCount) {
        this.pixelCount = pixelCount;
    }

    public final ImageCategory getCategory() {
        return category;
    }

    public final void setCategory(ImageCategory category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + getSource() + ", " + category + ", " + pixelCount + ")";
    }
}
