/*
 * Reacts to system UI visibility changes. When visibility returns to 0, it acts like a tap on the
 * surface: it shows the controller, or pauses and shows the overlay. When it becomes 2 while
 * paused, it resets visibility to 0, so the 2 set by hideSystemUiDelayed does not stay in force
 * during a pause.
 */
package jp.quatenex.line.androig.activity.channel.video;

import android.view.View;

final class SystemUiListener
        implements View.OnSystemUiVisibilityChangeListener
{
    final LCSVideoPlayerActivity a;

    SystemUiListener(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility)
    {
        if (visibility == 0)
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
        else if ((visibility == 2) && (this.a.player != null) && (!this.a.player.isPlaying()) && (this.a.systemUiView != null)) {
            this.a.systemUiView.setSystemUiVisibility(0);
        }
    }
}
