package unnamed;

/**
 * Format of one media stream variant: id, MIME type, frame size and codecs. count is the
 * variant's bandwidth in bits per second; streams are ranked by it (see CountComparator).
 * A width or height of -1 or 0 means unknown.
 */
public final class SortKey
{
    public final String id;
    public final String mimeType;
    public final int width;
    public final int height;
    public final int count;
    public final String codecs;

    public SortKey(String id, String mimeType, int width, int height, int count, String codecs)
    {
        this.id = id;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.count = count;
        this.codecs = codecs;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof SortKey))
        {
            return false;
        }
        SortKey other = (SortKey) o;
        return this.width == other.width && this.height == other.height && this.count == other.count
                && java.util.Objects.equals(this.id, other.id) && java.util.Objects.equals(this.mimeType, other.mimeType)
                && java.util.Objects.equals(this.codecs, other.codecs);
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hash(this.id, this.mimeType, this.width, this.height, this.count, this.codecs);
    }

    @Override
    public String toString()
    {
        return "SortKey(id:" + this.id + ", mimeType:" + this.mimeType + ", " + this.width + "x" + this.height
                + ", bandwidth:" + this.count + ", codecs:" + this.codecs + ")";
    }
}
