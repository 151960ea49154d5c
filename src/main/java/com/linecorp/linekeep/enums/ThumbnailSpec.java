package com.linecorp.linekeep.enums;

/**
 * Size of the thumbnail made for a kept photo or video. Ordinary images are scaled to fit the
 * default; very wide or very tall ones are cropped to a strip.
 */
public enum ThumbnailSpec
{
    DEFAULT_THUMBNAIL_SPEC(500, 500),
    WIDE_THUMBNAIL_SPEC(750, 250),
    TALL_THUMBNAIL_SPEC(250, 750);

    public final int width;
    public final int height;

    ThumbnailSpec(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
}
