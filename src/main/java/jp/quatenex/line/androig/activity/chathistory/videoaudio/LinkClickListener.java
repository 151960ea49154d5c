package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * The link bar and the link button open the message's link; playback pauses first.
 */
final class LinkClickListener implements View.OnClickListener
{
    final RMVideoPlayer player;

    LinkClickListener(RMVideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void onClick(View view)
    {
        if (TextUtils.isEmpty(player.linkUrl))
        {
            return;
        }
        player.pausePlayback();
        player.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(player.linkUrl)));
    }
}
