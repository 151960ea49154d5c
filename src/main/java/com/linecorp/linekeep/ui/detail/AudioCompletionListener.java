package com.linecorp.linekeep.ui.detail;

import unnamed.BasePlayer;
import unnamed.CompletionListener;

/**
 * Playback reached the end: the audio stops and the progress and time return to the start.
 */
final class AudioCompletionListener implements CompletionListener
{
    final KeepAudioDetailFragment fragment;

    AudioCompletionListener(KeepAudioDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(BasePlayer player)
    {
        fragment.stopAudio2();
    }
}
