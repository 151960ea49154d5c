/*
 * Download callback used by VoicePlayer.play: a finished download is played at once, a failure
 * resets the state to IDLE and reaches the listener, and a discarded file is deleted.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import java.io.File;

import unnamed.DexLoadException;

final class PlayerDownloadCallback extends DownloadCallback2
{
    final VoicePlayer player;

    PlayerDownloadCallback(VoicePlayer player)
    {
        this.player = player;
    }

    @Override
    protected final void onDiscard(String filePath)
    {
        if (filePath != null)
            new File(filePath).delete();
    }

    @Override
    protected final void onComplete(String filePath)
    {
        try
        {
            // Downloaded files play with null cookies; a DexLoadException from playUrl is routed
            // through onFailure like a download error.
            this.player.playUrl(filePath, null);
        }
        catch (DexLoadException e)
        {
            onFailure(e);
        }
    }

    @Override
    protected final void onFailure(Exception exception)
    {
        this.player.state = PlayerState2.IDLE;
        if (this.player.listener != null)
            this.player.listener.onFailure(this.player.messageId, exception);
    }

    @Override
    public final void onProgress(long downloaded, long total)
    {
    }
}
