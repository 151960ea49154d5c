package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.BasePlayer;
import unnamed.CompletionListener;

/**
 * At the end of playback the state becomes COMPLETE and the keep-screen-on flag is dropped.
 */
final class CompletionHandler implements CompletionListener
{
    private final VideoPlayer player;

    CompletionHandler(VideoPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void onCompletion(BasePlayer basePlayer)
    {
        VideoPlayer.access$3500(player, PlayerState.COMPLETE);
        player.clearScreenFlagAndNotify();
    }
}
