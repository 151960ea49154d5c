package com.linecorp.multimedia.ui.fullscreen;

import java.io.Serializable;

/**
 * How the fullscreen video was left (status and position in ms), kept across recreation of the
 * fragment and handed back to the caller.
 */
public class VideoState implements Serializable
{
    private static final long serialVersionUID = 1L;

    private PlaybackStatus state = PlaybackStatus.DEFAULT;
    private int position;

    public final PlaybackStatus getState()
    {
        return state;
    }

    public final void setState(PlaybackStatus state)
    {
        this.state = state != null ? state : PlaybackStatus.DEFAULT;
    }

    public final int getPosition()
    {
        return position;
    }

    public final void setPosition(int position)
    {
        this.position = position;
    }

    /** The same as a PlaybackState, for the inline player. */
    public final PlaybackState toPlaybackState()
    {
        PlaybackState playback = new PlaybackState();
        playback.setStatus(state);
        playback.setPosition(position);
        return playback;
    }
}
