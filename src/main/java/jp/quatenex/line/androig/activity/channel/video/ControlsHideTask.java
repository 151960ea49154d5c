/*
 * Posted with a one-second delay by hideSystemUiDelayed; it re-applies system UI flag 2 only while
 * a player exists and is still playing, so a pause in between leaves the system UI alone.
 */
package jp.quatenex.line.androig.activity.channel.video;

final class ControlsHideTask implements Runnable
{
    final LCSVideoPlayerActivity a;

    ControlsHideTask(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void run()
    {
        if ((this.a.player != null) && (this.a.player.isPlaying()) && (this.a.systemUiView != null)) {
            this.a.systemUiView.setSystemUiVisibility(2);
        }
    }
}
