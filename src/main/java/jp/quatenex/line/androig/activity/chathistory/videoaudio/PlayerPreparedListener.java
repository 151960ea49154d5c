package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaPlayer;

/**
 * Once prepared, the loading view goes away and playback starts, at the position handed over by
 * the chat row when there is one.
 */
final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener
{
    final RMVideoPlayer player;

    PlayerPreparedListener(RMVideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer)
    {
        RMVideoPlayer.access$2600(player);
        if (player.startPosition > 0)
        {
            mediaPlayer.seekTo(player.startPosition);
        }
        if (!player.isFinishing())
        {
            player.startPlayback();
        }
    }
}
