package unnamed;

/**
 * One sticker of a package as the package metadata lists it: its id and image size in pixels
 * (0 when the metadata gives none).
 */
public final class StickerInfo3
{
    public final long stickerId;
    public final int width;
    public final int height;

    public StickerInfo3(long stickerId, int width, int height)
    {
        this.stickerId = stickerId;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof StickerInfo3))
        {
            return false;
        }
        StickerInfo3 other = (StickerInfo3) o;
        return this.stickerId == other.stickerId && this.width == other.width && this.height == other.height;
    }

    @Override
    public int hashCode()
    {
        return (int) (this.stickerId ^ (this.stickerId >>> 32)) * 31 * 31 + this.width * 31 + this.height;
    }

    @Override
    public String toString()
    {
        return "StickerInfo3(" + this.stickerId + ", " + this.width + "x" + this.height + ")";
    }
}
