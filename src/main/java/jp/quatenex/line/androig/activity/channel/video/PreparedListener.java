/*
 * Dismisses the connecting dialog, then either auto-starts the first playback or restores a saved
 * position and waits with the overlay shown.
 */
package jp.quatenex.line.androig.activity.channel.video;

import unnamed.BasePlayer;

final class PreparedListener
        implements unnamed.PreparedListener
{
    final LCSVideoPlayerActivity a;

    PreparedListener(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void onPrepared(BasePlayer mp)
    {
        // First prepare: -1 sets firstTime, the marker becomes 0, playback starts and the overlay
        // hides. After onPause stored 42000, a later prepare seeks to 42000, resets the marker to
        // 0 and waits for a tap.
        boolean firstTime = this.a.savedPosition == -1;
        if (this.a.savedPosition != 0)
        {
            if (!firstTime)
                mp.seekTo(this.a.savedPosition);
            this.a.savedPosition = 0;
        }
        this.a.progressDialog.dismiss();
        if (firstTime) {
            mp.start();
        }
        this.a.setControlsVisible(!firstTime);
    }
}
