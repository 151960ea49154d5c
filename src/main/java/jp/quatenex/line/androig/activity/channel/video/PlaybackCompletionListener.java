/*
 * At the end of playback, reports success (status 0, result code -1) at the player's final
 * position, or at 0 without a player, then releases the player and finishes.
 */
package jp.quatenex.line.androig.activity.channel.video;

import unnamed.CompletionListener;
import unnamed.BasePlayer;

final class PlaybackCompletionListener
        implements CompletionListener
{

    final LCSVideoPlayerActivity a;

    PlaybackCompletionListener(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void onCompletion(BasePlayer mp)
    {
        int currentTime = mp != null ? mp.getCurrentPosition() : 0;
        this.a.sendResult(true, currentTime, false);
        this.a.releasePlayer();
        this.a.finish();
    }
}
