package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import jp.quatenex.line.androig.model.Message2;

/**
 * Used by playOrDownload: on completion it reports the file path and the attachment duration
 * without playing. Discard is ignored; a failed download returns the state to IDLE and is passed
 * to the listener.
 */
final class IdleDownloadCallback extends DownloadCallback2
{
    final Message2 message;
    final VoicePlayer player;

    IdleDownloadCallback(VoicePlayer player, Message2 message)
    {
        this.player = player;
        this.message = message;
    }

    @Override
    public final void onProgress(long downloaded, long total)
    {
    }

    @Override
    protected final void onComplete(String filePath)
    {
        this.player.state = PlayerState2.IDLE;
        if (this.player.listener != null)
            this.player.listener.onDownloaded(this.player.messageId, this.player.contentUrl, filePath, this.message.getAttachment().getAudioLength());
    }

    @Override
    protected final void onFailure(Exception exception)
    {
        this.player.state = PlayerState2.IDLE;
        if (this.player.listener != null)
            this.player.listener.onFailure(this.player.messageId, exception);
    }

    @Override
    protected final void onDiscard(String filePath)
    {
    }
}
