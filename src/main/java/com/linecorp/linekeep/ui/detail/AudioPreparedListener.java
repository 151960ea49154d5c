package com.linecorp.linekeep.ui.detail;

import unnamed.BasePlayer;
import unnamed.PreparedListener;

/**
 * The audio is ready: its real length replaces the stored one, and the play button is usable.
 */
final class AudioPreparedListener implements PreparedListener
{
    final KeepAudioDetailFragment fragment;

    AudioPreparedListener(KeepAudioDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(BasePlayer player)
    {
        int duration = player.getDuration();
        if (duration > 0)
        {
            fragment.playTime = duration;
        }
        if (fragment.playButton != null)
        {
            fragment.playButton.setEnabled(true);
        }
    }
}
