package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaPlayer;

/**
 * A playback error is recorded in the shared host and shown in a dialog whose button closes the
 * player. The error counts as handled.
 */
final class PlayerErrorListener implements MediaPlayer.OnErrorListener
{
    final RMVideoPlayer player;

    PlayerErrorListener(RMVideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra)
    {
        RMVideoPlayer.access$2600(player);
        player.mediaPlayerCache.onError(player.messageId);
        if (!player.isFinishing())
        {
            // the same "cannot play this video" message as the full-screen player
            RMVideoPlayer.access$2000(player, 2131166383);
        }
        return true;
    }
}
