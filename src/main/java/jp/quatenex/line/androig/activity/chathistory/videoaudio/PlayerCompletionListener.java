package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaPlayer;

/**
 * At the end of the video the controls come back, the saved start position is cleared and the
 * chat row is told the video no longer plays.
 */
final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener
{
    final RMVideoPlayer player;

    PlayerCompletionListener(RMVideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer)
    {
        RMVideoPlayer.access$3000(player);
        player.mediaPlayerCache.setPlaying(player.messageId, false);
        RMVideoPlayer.access$2100(player, true);
    }
}
