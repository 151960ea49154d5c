/*
 * Holds a video's position in milliseconds and the status it was left in. The copy constructor
 * lets each player keep its own instance, so updating one player's state does not change the
 * other's.
 */
package com.linecorp.multimedia.ui.fullscreen;

/**
 * Position (ms) and status of a video, handed between the inline and the fullscreen player.
 */
public class PlaybackState
{
    /** The statuses, also reachable through this class. */
    public static final PlaybackStatus DEFAULT = PlaybackStatus.DEFAULT;
    public static final PlaybackStatus FORCE_PAUSE = PlaybackStatus.FORCE_PAUSE;
    public static final PlaybackStatus COMPLETE = PlaybackStatus.COMPLETE;
    public static final PlaybackStatus ERROR = PlaybackStatus.ERROR;

    private int position;
    /**
     * Never null: it starts at DEFAULT, and setStatus turns a null argument into DEFAULT.
     */
    private PlaybackStatus status = PlaybackStatus.DEFAULT;

    public PlaybackState()
    {
    }

    public PlaybackState(PlaybackState other)
    {
        // A null source leaves the defaults, position 0 and status DEFAULT.
        if (other != null) {
            position = other.position;
            status = other.status;
        }
    }

    public final int getPosition()
    {
        return position;
    }

    public final void setPosition(int position)
    {
        this.position = position;
    }

    public final PlaybackStatus getStatus()
    {
        return status;
    }

    public final void setStatus(PlaybackStatus status)
    {
        this.status = status != null ? status : PlaybackStatus.DEFAULT;
    }
}
