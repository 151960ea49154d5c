package com.linecorp.multimedia.ui.fullscreen;

import android.view.View;

/**
 * The replay button shown after the video ended: it plays again from the start.
 */
final class ReplayClickListener implements View.OnClickListener
{
    final MMVideoFragment<?> fragment;

    ReplayClickListener(MMVideoFragment<?> fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        if (fragment.videoState != null) {
            fragment.videoState.setState(PlaybackStatus.DEFAULT);
        }
        fragment.videoView.seekTo(0);
        fragment.videoView.play();
        fragment.showPlayingState();
        fragment.onReplay();
    }
}
