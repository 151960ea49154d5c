/*
 * Adapter the built-in MediaController uses in controller mode. Pause and both seek directions are
 * always allowed, and the audio session id and buffer percentage are reported as 0. Each other
 * call goes straight to the activity's player field, read anew on each call, so the controller
 * follows whichever player the activity holds at that moment, including one built after the
 * controller.
 */
package jp.quatenex.line.androig.activity.channel.video;

import android.widget.MediaController;

final class PlayerControl
        implements MediaController.MediaPlayerControl
{
    final LCSVideoPlayerActivity a;

    PlayerControl(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final boolean canPause()
    {
        return true;
    }

    @Override
    public final boolean canSeekBackward()
    {
        return true;
    }

    @Override
    public final boolean canSeekForward()
    {
        return true;
    }

    @Override
    public final int getAudioSessionId()
    {
        return 0;
    }

    @Override
    public final int getBufferPercentage()
    {
        return 0;
    }

    @Override
    public final int getCurrentPosition()
    {
        return this.a.player.getCurrentPosition();
    }

    @Override
    public final int getDuration()
    {
        return this.a.player.getDuration();
    }

    @Override
    public final boolean isPlaying()
    {
        return this.a.player.isPlaying();
    }

    @Override
    public final void pause()
    {
        this.a.player.pause();
    }

    @Override
    public final void seekTo(int pos)
    {
        this.a.player.seekTo(pos);
    }

    @Override
    public final void start()
    {
        this.a.player.start();
    }
}
