package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.view.View;

/**
 * A tap on the pause overlay resumes playback (startPlayback hides the overlay).
 */
final class PauseOverlayClickListener implements View.OnClickListener
{
    final RMVideoPlayer player;

    PauseOverlayClickListener(RMVideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void onClick(View view)
    {
        player.startPlayback();
    }
}
