/*
 * Turns the fullscreen video's taps and player callbacks into calls on its fragment. Playback
 * callbacks choose which state views show. Completion and error are first written to the
 * fragment's videoState, when there is one, and then the views change. Each position report asks
 * the fragment whether the function button is due. The selection, deselection and stop callbacks
 * do nothing.
 */
package com.linecorp.multimedia.ui.fullscreen;

import android.view.View;

import com.linecorp.multimedia.ui.LineVideoView;
import com.linecorp.multimedia.ui.VideoPlaybackListener;

import unnamed.BasePlayer;
import unnamed.BufferingListener;
import unnamed.PositionListener;
import unnamed.VideoSizeListener;

/**
 * The fullscreen video's events for its fragment: a tap toggles the controls, playback state
 * changes switch the state views, and the 2 s position mark shows the function button.
 */
final class VideoListener implements View.OnClickListener, VideoSizeListener, PositionListener, BufferingListener,
        VideoPlaybackListener<Object>
{
    final MMVideoFragment<?> fragment;

    VideoListener(MMVideoFragment<?> fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        if (fragment.controlView == null) {
            return;
        }
        // A tap hides controls that are visible. If they are hidden, it shows them and also runs
        // the fragment's showControls.
        if (fragment.controlView.getVisibility() == View.VISIBLE) {
            fragment.controlView.hide();
        } else {
            fragment.controlView.show();
            fragment.showControls();
        }
    }

    @Override
    public void onVideoSizeChanged(BasePlayer player, int width, int height)
    {
        // The container keeps the ratio of the rect the video was opened from; the video view
        // scales itself inside it (setScaleType), so a size report changes nothing here.
    }

    @Override
    public void onPosition(BasePlayer player, long lastKnownTimeUs)
    {
        // The check repeats on every position report, and the fragment alone decides when the
        // button is due.
        if (fragment.shouldShowFunctionButton()) {
            fragment.showFunctionButton(true);
        }
    }

    @Override
    public void onBufferingUpdate(BasePlayer player, int percent)
    {
        // A report below 100 percent shows the loading views only while the video is neither
        // playing nor completed. Buffering ahead during playback or after the end leaves the views
        // alone.
        if (percent < 100 && fragment.videoView != null && !fragment.videoView.isPlaying()
                && !fragment.videoView.isCompleted()) {
            fragment.showLoadingState();
        }
    }

    @Override
    public void onVideoSelected(LineVideoView video)
    {
    }

    @Override
    public void onVideoDeselected(LineVideoView video)
    {
    }

    @Override
    public void onVideoPaused(LineVideoView video)
    {
        fragment.showPausedState();
    }

    @Override
    public void onVideoStopped(LineVideoView video)
    {
    }

    @Override
    public void onVideoStarted(LineVideoView video)
    {
        fragment.showPlayingState();
    }

    @Override
    public void onVideoBuffering(LineVideoView video)
    {
        fragment.showLoadingState();
    }

    @Override
    public void onVideoPrepared(LineVideoView video)
    {
        fragment.showControls();
    }

    @Override
    public void onVideoFirstFrame(LineVideoView video)
    {
        fragment.showPlayingState();
    }

    @Override
    public void onVideoCompleted(LineVideoView video)
    {
        // videoState can be null here; the completed views are shown either way.
        if (fragment.videoState != null) {
            fragment.videoState.setState(PlaybackState.COMPLETE);
        }
        fragment.showCompletedState();
    }

    @Override
    public void onVideoError(LineVideoView video)
    {
        // Errors follow the same order: record ERROR if there is a state, then show the load
        // error.
        if (fragment.videoState != null) {
            fragment.videoState.setState(PlaybackState.ERROR);
        }
        fragment.showLoadError();
    }
}
