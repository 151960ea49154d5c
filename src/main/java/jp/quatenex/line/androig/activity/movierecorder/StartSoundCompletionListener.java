package jp.quatenex.line.androig.activity.movierecorder;

import android.media.MediaPlayer;

/**
 * After the start sound: the volume goes back and recording starts, so the sound is not in the
 * clip.
 */
final class StartSoundCompletionListener implements MediaPlayer.OnCompletionListener
{
    final CameraActivity activity;

    StartSoundCompletionListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player)
    {
        player.release();
        CameraActivity.restoreSystemVolume(activity);
        CameraActivity.clearSoundPlaying(activity);
        CameraActivity.startRecording(activity);
    }
}
