package com.linecorp.linekeep.enums;

/**
 * Thumbnail the object storage serves for a kept image or video. The URL segment is prefix +
 * width + "x" + height; the sizes are those of ThumbnailSpec, the thumbnails made on upload.
 */
public enum ThumbnailSize
{
    DEFAULT("", ThumbnailSpec.DEFAULT_THUMBNAIL_SPEC),
    WIDE("", ThumbnailSpec.WIDE_THUMBNAIL_SPEC),
    TALL("", ThumbnailSpec.TALL_THUMBNAIL_SPEC);

    public final String prefix;
    public final int width;
    public final int height;

    ThumbnailSize(String prefix, ThumbnailSpec spec)
    {
        this.prefix = prefix;
        this.width = spec.width;
        this.height = spec.height;
    }

    /** The URL segment, e.g. "500x500". */
    public String getSuffix()
    {
        return prefix + width + "x" + height;
    }
}
