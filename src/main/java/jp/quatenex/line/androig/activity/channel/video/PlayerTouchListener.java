/*
 * Tap handler for the video surface: in controller mode it shows the controller; otherwise a tap
 * during playback pauses and shows the overlay, whose own handler resumes. Taps do nothing without
 * a player, or while paused without a controller.
 */
package jp.quatenex.line.androig.activity.channel.video;

import android.view.View;

final class PlayerTouchListener implements View.OnClickListener
{
    final LCSVideoPlayerActivity a;

    PlayerTouchListener(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void onClick(View v)
    {
        if (this.a.player != null) {
            if (this.a.showController)
            {
                this.a.mediaController.show();
            }
            else if (this.a.player.isPlaying())
            {
                this.a.player.pause();
                this.a.setControlsVisible(true);
            }
        }
    }
}
