package com.linecorp.multimedia.ui.fullscreen;

/**
 * Told when the user starts and ends dragging the seek bar of the player controls.
 */
public interface SeekBarListener
{
    void onSeekStarted();

    void onSeekFinished(int positionMs);
}
