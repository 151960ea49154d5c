/*
 * Stops playback through the activity when the MediaPlayer reports an error.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.media.MediaPlayer;

final class PlaybackErrorListener implements MediaPlayer.OnErrorListener
{
    private RingtoneSettingActivity activity;

    PlaybackErrorListener(RingtoneSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer arg0, int arg1, int arg2)
    {
        activity.stopPlayback();
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
