package com.linecorp.multimedia.ui;

/**
 * How a LineVideoView fits the video into its bounds: whole video with its aspect ratio kept, or
 * stretched to fill.
 */
public enum VideoScaleType
{
    CENTER_INSIDE,
    FIT_XY
}
