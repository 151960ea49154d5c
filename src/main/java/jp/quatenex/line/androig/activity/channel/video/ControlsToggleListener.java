/*
 * Click handler for the overlay controls: when a player exists and is paused, it resumes playback,
 * hides the overlay and schedules the system UI to hide; during playback, clicks do nothing.
 */
package jp.quatenex.line.androig.activity.channel.video;

import android.view.View;

final class ControlsToggleListener
        implements View.OnClickListener
{
    final LCSVideoPlayerActivity a;

    ControlsToggleListener(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void onClick(View v)
    {
        if ((this.a.player != null) && (!this.a.player.isPlaying()))
        {
            this.a.player.start();
            this.a.setControlsVisible(false);
            this.a.hideSystemUiDelayed();
        }
    }
}
