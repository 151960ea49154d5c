/*
 * Starts the stop-sound player as soon as it reports being prepared; releasing it and restoring
 * the volume are left to StopSoundCompletionListener.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.media.MediaPlayer;

/**
 * Plays the stop sound once it is ready.
 */
final class StopSoundPreparedListener implements MediaPlayer.OnPreparedListener
{
    final CameraActivity activity;

    StopSoundPreparedListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer player)
    {
        player.start();
    }
}
