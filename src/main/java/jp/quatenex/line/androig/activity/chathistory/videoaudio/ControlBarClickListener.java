package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.view.View;

/**
 * The control bar shows after playback ended; a tap on it hides the controls and plays the video
 * again from the start.
 */
final class ControlBarClickListener implements View.OnClickListener
{
    final RMVideoPlayer player;

    ControlBarClickListener(RMVideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void onClick(View view)
    {
        if (player.mediaPlayer == null)
        {
            return;
        }
        RMVideoPlayer.access$2100(player, false);
        player.mediaPlayer.seekTo(0);
        player.startPlayback();
    }
}
