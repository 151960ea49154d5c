package com.linecorp.multimedia.ui.fullscreen;

/**
 * How a video was left: normally, paused by the user, played to the end, or failed.
 */
public enum PlaybackStatus
{
    DEFAULT,
    FORCE_PAUSE,
    COMPLETE,
    ERROR
}
