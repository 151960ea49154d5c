package com.linecorp.linekeep.ui.detail;

import android.widget.Toast;

import unnamed.BasePlayer;
import unnamed.ErrorListener;
import unnamed.StringIds;

/**
 * Playback failed: the audio stops and a short notice tells the user. The error counts as
 * handled.
 */
final class AudioErrorListener implements ErrorListener
{
    final KeepAudioDetailFragment fragment;

    AudioErrorListener(KeepAudioDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onError(BasePlayer player, Exception error)
    {
        fragment.stopAudio2();
        if (fragment.getActivity() != null)
        {
            Toast.makeText(fragment.getActivity(), fragment.getString(StringIds.keep_error_server_error), Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
