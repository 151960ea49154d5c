/*
 * Stops playback through the activity once the MediaPlayer finishes the current sound.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
    private RingtoneSettingActivity activity;

    PlaybackCompletionListener(RingtoneSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        activity.stopPlayback();
    }
}
