package unnamed;

/**
 * The measurements of a saved chat image (or a video's thumbnail): pixel size and file size in
 * bytes (0 when there is no file).
 */
public final class ImageInfo {
    private final int width;
    private final int height;
    private final int size;

    public ImageInfo(int width, int height, int size) {
        this.width = width;
        this.height = height;
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The file size in bytes. */
    public int getSize() {
        return size;
    }

    /**
     * The file size in bytes; the message stores it in its view-count column.
     */
    public int getViewCount() {
        return size;
    }

    @Override
    public String toString() {
        return width + "x" + height + " (" + size + " bytes)";
    }
}
