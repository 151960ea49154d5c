/*
 * Handles messages on the looper it was created on and reaches back into the player to turn its
 * link button on.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1, sent two seconds into playback, enables the link button.
 */
final class LinkButtonHandler extends Handler
{
    final RMVideoPlayer player;

    LinkButtonHandler(RMVideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Any other message code is ignored, and so is message 1 when the player has no link
        // button.
        if (message.what == 1 && player.linkButton != null)
        {
            player.linkButton.setEnabled(true);
        }
    }
}
