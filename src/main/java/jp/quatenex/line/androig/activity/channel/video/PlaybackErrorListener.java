/*
 * On a player error, reports status 1 with result code 0 at the current position, releases the
 * player, finishes and returns false to the player.
 */
package jp.quatenex.line.androig.activity.channel.video;

import unnamed.ErrorListener;
import unnamed.BasePlayer;

final class PlaybackErrorListener
        implements ErrorListener
{
    final LCSVideoPlayerActivity a;

    PlaybackErrorListener(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final boolean onError(BasePlayer mp, Exception e)
    {
        int currentTime = mp != null ? mp.getCurrentPosition() : 0;
        this.a.sendResult(false, currentTime, true);
        this.a.releasePlayer();
        this.a.finish();
        return false;
    }
}
