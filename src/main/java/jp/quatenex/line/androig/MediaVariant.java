/*
 * Variants of a stored media file, each with a file-name suffix and a size; only THUMBNAIL gives a
 * size (128), and the rest use -1.
 */
package jp.quatenex.line.androig;

public enum MediaVariant
{
    FULL("", -1.0F),
    ORIGINAL(".original", -1.0F),
    THUMBNAIL(".thumb", 128.0F),
    PRIVATE(".p", -1.0F),
    VIDEO_TRANSCODED(".t.mp4", -1.0F),
    EXTIMAGE("", -1.0F);

    private final float thumbnailSize;
    private final String suffix;
    private int index;

    private MediaVariant(String suffix, float thumbnailSize)
    {
        this.index = 0;
        this.suffix = suffix;
        this.thumbnailSize = thumbnailSize;
    }

    public final String getSuffix()
    {
        return this.suffix;
    }
}
