package jp.quatenex.line.androig;

/**
 * Sizes of an image: the full size has no suffix, and the three thumbnail sizes share ".thumb".
 */
public enum ThumbnailType
{
    FULL(""),
    LARGE_THUMBNAIL(".thumb"),
    MIDDLE_THUMBNAIL(".thumb"),
    SMALL_THUMBNAIL(".thumb");

    private final String suffix;

    private ThumbnailType(String suffix)
    {
        this.suffix = suffix;
    }
}
