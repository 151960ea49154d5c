package jp.quatenex.line.androig.activity.channel.video;

import unnamed.OnBufferingUpdateListener;
import unnamed.VideoPlayer;

/**
 * Buffering progress is ignored. PlayerControl also reports 0 percent.
 */
final class BufferingListener
        implements OnBufferingUpdateListener
{
    final LCSVideoPlayerActivity a;

    BufferingListener(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void onBufferingUpdate(VideoPlayer mp, int percent) {}
}
