/*
 * Adapts an RMVideoPlayer to the media controller's MediaPlayerControl interface. Start and pause
 * go through the player's own methods, while duration, position, seeking, the playing flag and the
 * audio session act on its mediaPlayer field directly, each giving 0 or false while that field is
 * null.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.widget.MediaController;

/**
 * Connects the media controller to the player's MediaPlayer.
 */
final class VideoPlayerControl implements MediaController.MediaPlayerControl
{
    final RMVideoPlayer player;

    VideoPlayerControl(RMVideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void start()
    {
        // Goes through the player rather than its MediaPlayer, so the player's own start steps
        // run.
        player.startPlayback();
    }

    @Override
    public final void pause()
    {
        player.pausePlayback();
    }

    @Override
    public final int getDuration()
    {
        // Gives 0 while no MediaPlayer is held, so the controller shows no length.
        return player.mediaPlayer != null ? player.mediaPlayer.getDuration() : 0;
    }

    @Override
    public final int getCurrentPosition()
    {
        return player.mediaPlayer != null ? player.mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public final void seekTo(int position)
    {
        // Without a MediaPlayer the seek is dropped and not kept for later.
        if (player.mediaPlayer != null)
        {
            player.mediaPlayer.seekTo(position);
        }
    }

    @Override
    public final boolean isPlaying()
    {
        return player.mediaPlayer != null && player.mediaPlayer.isPlaying();
    }

    @Override
    public final int getBufferPercentage()
    {
        // Always 0, so the controller shows no buffered part.
        return 0;
    }

    @Override
    public final boolean canPause()
    {
        // Pausing and both seek directions are reported as always available, whatever the media.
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
        return player.mediaPlayer != null ? player.mediaPlayer.getAudioSessionId() : 0;
    }
}
