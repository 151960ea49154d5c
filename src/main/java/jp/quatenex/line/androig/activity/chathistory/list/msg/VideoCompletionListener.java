package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener
{
    final RichVideoView videoView;

    VideoCompletionListener(RichVideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public final void onCompletion(MediaPlayer player)
    {
        // listener may be null; the completion event is then dropped with no other effect.
        if (videoView.listener != null)
        {
            videoView.listener.onCompletion();
        }
    }
}
