package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.BasePlayer;
import unnamed.VideoSizeListener;

/**
 * Keeps the video's size and refits the surface once both sides are known.
 */
final class VideoSizeHandler implements VideoSizeListener
{
    private final VideoPlayer player;

    VideoSizeHandler(VideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void onVideoSizeChanged(BasePlayer basePlayer, int width, int height)
    {
        player.videoWidth = width;
        player.videoHeight = height;
        if (width > 0 && height > 0)
        {
            player.updateVideoLayout();
        }
    }
}
