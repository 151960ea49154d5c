package com.linecorp.multimedia.ui.fullscreen;

/**
 * A video shown in the fullscreen player: what it is (the caller's video info, compared with
 * equals) and its playback state, which the fullscreen player updates.
 */
public class FullscreenVideoItem
{
    private final Object videoInfo;
    private final PlaybackState playbackState;

    public FullscreenVideoItem(Object videoInfo, PlaybackState playbackState)
    {
        this.videoInfo = videoInfo;
        this.playbackState = playbackState != null ? playbackState : new PlaybackState();
    }

    /** A copy with its own playback state. */
    public FullscreenVideoItem(FullscreenVideoItem other)
    {
        this(other.videoInfo, new PlaybackState(other.playbackState));
    }

    public final Object getVideoInfo()
    {
        return videoInfo;
    }

    public final PlaybackState getPlaybackState()
    {
        return playbackState;
    }
}
