/*
 * Handles taps on the audio page's play button by choosing an action from the fragment's current
 * audio state. While buffering, the tap is ignored. With no network and no local file, a
 * loading-error toast is shown. Otherwise playing pauses, complete or paused plays again, and any
 * other state is set to buffering before the loader starts.
 */
package com.linecorp.linekeep.ui.detail;

import android.view.View;
import android.widget.Toast;

import jp.quatenex.line.androig.common.AppHolder;

import unnamed.ConnectivityUtils;
import unnamed.ResourceIds2;

final class AudioPlayClickListener implements View.OnClickListener
{
    final KeepAudioDetailFragment fragment;

    AudioPlayClickListener(KeepAudioDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        new StringBuilder("play button selected : ");
        new StringBuilder().append(fragment.playButton.isSelected()).append(", Audio State : ").append(fragment.audioState);

        if (fragment.audioState == AudioState.BUFFERFING)
        {
            // ignore.
        }
        else if (!ConnectivityUtils.isNetworkAvailable(AppHolder.getApplication())
            && fragment.localFileUri == null)
        {
            Toast.makeText(fragment.getActivity(), fragment.getString(ResourceIds2.keep_error_endpage_loading), Toast.LENGTH_SHORT).show();
        }
        else
        {
            switch (fragment.audioState)
            {
                case PLAYING:
                    fragment.pauseAudio2();
                    break;

                case COMPLETE:
                case PAUSE:
                    fragment.playAudio();
                    break;

                // Setting BUFFERFING before startLoader means any tap that arrives while that
                // state holds falls into the ignore branch above.
                default:
                    fragment.setAudioState(AudioState.BUFFERFING);
                    fragment.startLoader();
                    break;
            }
        }
    }
}
