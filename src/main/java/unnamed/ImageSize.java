package unnamed;

/**
 * Immutable pair of integer dimensions, width first, then height.
 */
public final class ImageSize
{
    /** The middle icon size of list rows (more menu categories). */
    public static final ImageSize MIDDLE = new ImageSize(136, 136);

    private final int width;
    private final int height;
    
    public ImageSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
    
    public final int getWidth() {
        return this.width;
    }
    
    public final int getHeight() {
        return this.height;
    }
}
