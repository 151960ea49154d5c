/*
 * Registered as the player's buffering listener and ignores each update; PlayerControl reports 0
 * percent buffered independently.
 */
package jp.quatenex.line.androig.activity.channel.video;

import unnamed.BasePlayer;

final class BufferingListener
        implements unnamed.BufferingListener
{
    final LCSVideoPlayerActivity a;

    BufferingListener(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void onBufferingUpdate(BasePlayer mp, int percent) {}
}
