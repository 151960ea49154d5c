package com.linecorp.multimedia.ui.fullscreen;

/**
 * The player a PlayerControlView shows and steers.
 */
public interface PlayerControl
{
    int getDuration();

    int getCurrentPosition();

    boolean isPlaying();

    void start();

    void pause();

    void seekTo(int positionMs);
}
