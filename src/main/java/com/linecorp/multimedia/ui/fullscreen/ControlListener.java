/*
 * Passes the player controls' calls to the fragment's video view, reading fragment.videoView again
 * on each call. While that view is null, the getters give 0 or false and the commands do nothing.
 * Only start and pause also switch the fragment's state views.
 */
package com.linecorp.multimedia.ui.fullscreen;

/**
 * The fullscreen fragment's video as the player controls see it; play and pause also update the
 * fragment's state views.
 */
final class ControlListener implements PlayerControl
{
    final MMVideoFragment<?> fragment;

    ControlListener(MMVideoFragment<?> fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public int getDuration()
    {
        return fragment.videoView != null ? fragment.videoView.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition()
    {
        return fragment.videoView != null ? fragment.videoView.getCurrentPosition() : 0;
    }

    @Override
    public boolean isPlaying()
    {
        return fragment.videoView != null && fragment.videoView.isPlaying();
    }

    @Override
    public void start()
    {
        if (fragment.videoView != null) {
            fragment.videoView.play();
            fragment.showPlayingState();
        }
    }

    @Override
    public void pause()
    {
        if (fragment.videoView != null) {
            fragment.videoView.pause();
            fragment.showPausedState();
        }
    }

    /**
     * Seeking changes only the position and leaves the state views as they are.
     */
    @Override
    public void seekTo(int positionMs)
    {
        if (fragment.videoView != null) {
            fragment.videoView.seekTo(positionMs);
        }
    }
}
