/*
 * Forwards a media player error, with its what and extra codes, to the video view's listener when
 * one is set. It always returns true, marking the error as handled, so the player does not go on
 * to call its completion listener.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.media.MediaPlayer;

final class VideoErrorListener implements MediaPlayer.OnErrorListener
{
    final RichVideoView videoView;

    VideoErrorListener(RichVideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra)
    {
        if (videoView.listener != null)
        {
            videoView.listener.onError(what, extra);
        }
        return true;
    }
}
