package com.linecorp.multimedia.ui.fullscreen;

import android.view.View;

/**
 * The resume button of a paused fullscreen video: playback goes on.
 */
final class ResumeClickListener implements View.OnClickListener
{
    final MMVideoFragment<?> fragment;

    ResumeClickListener(MMVideoFragment<?> fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.videoState.setState(PlaybackStatus.DEFAULT);
        fragment.videoView.play();
        fragment.showPlayingState();
    }
}
