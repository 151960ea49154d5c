/*
 * When the stop sound ends, frees its player and puts the system volume back through
 * CameraActivity; unlike the start sound's completion, no recording is started here.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.media.MediaPlayer;

/**
 * After the stop sound the volume goes back.
 */
final class StopSoundCompletionListener implements MediaPlayer.OnCompletionListener
{
    final CameraActivity activity;

    StopSoundCompletionListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player)
    {
        player.release();
        CameraActivity.restoreSystemVolume(activity);
    }
}
