/*
 * Starts the start-sound player as soon as it reports being prepared; releasing it and starting
 * the recording are left to StartSoundCompletionListener.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.media.MediaPlayer;

/**
 * Plays the start sound once it is ready.
 */
final class StartSoundPreparedListener implements MediaPlayer.OnPreparedListener
{
    final CameraActivity activity;

    StartSoundPreparedListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer player)
    {
        player.start();
    }
}
