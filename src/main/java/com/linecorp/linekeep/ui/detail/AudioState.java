package com.linecorp.linekeep.ui.detail;

/**
 * State of the voice player of a kept voice message.
 */
public enum AudioState
{
    IDLE,
    BUFFERFING,
    PLAYING,
    PAUSE,
    STOP,
    CLOSE,
    COMPLETE
}
