/*
 * Finishes a media-info lookup started by VoicePlayer.startInfoTask and decides on the main thread
 * what happens next. A usable answer that carries a download URL starts a DownloadTask with the
 * supplied callback. Any other outcome is reported to the player's listener as unavailable, not
 * found, error or network error.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import jp.quatenex.line.androig.model.Message2;

import unnamed.StringUtils;

final class MediaInfoTask extends BackgroundTask
{
    final DownloadCallback2 callback;
    final Message2 message;
    final VoicePlayer player;

    MediaInfoTask(VoicePlayer player, MediaOrigin origin, DownloadCallback2 callback, Message2 message)
    {
        super(origin);
        this.player = player;
        this.callback = callback;
        this.message = message;
    }

    @Override
    protected final void onPostExecute(MediaResponse result)
    {
        MediaResponse response = (MediaResponse)result;
        String str = null;
        try
        {
            // Decoding failures, including a missing result, are swallowed and leave the token
            // null.
            str = response.result.getDecodedToken();
        }
        catch (Exception e)
        {
        }
        // The response is usable when a result exists and either no auth is required or a token
        // was decoded; anything else is reported as a network error carrying response.error.
        if ((response.result != null) && ((!response.result.isAuth()) || (!StringUtils.isEmpty(str))))
        {
            if (response.result.isSuccess())
            {
                if (!StringUtils.isEmpty(response.result.getDownloadUrl()))
                {
                    // Any earlier download callback is cancelled before this task's callback takes
                    // its place.
                    if (this.player.downloadCallback != null)
                    {
                        this.player.downloadCallback.cancel();
                        this.player.downloadCallback = null;
                    }
                    this.player.downloadCallback = this.callback;
                    // The decoded token serves as userId, and the auth flag decides whether the
                    // download sends a cookie.
                    this.player.downloadTask = new DownloadTask(this.message.getSubject(), this.message.getId(), str, response.result.isAuth(), response.result.getDownloadUrl(), this.player.downloadCallback);
                    this.player.executor.execute(this.player.downloadTask);
                }
                else
                {
                    this.player.state = PlayerState2.IDLE;
                    if (this.player.listener != null)
                    {
                        this.player.listener.onUnavailable(this.player.messageId);
                    }
                }
            }
            else if (response.result.getStatusCode() == 404)
            {
                if (this.player.listener != null) this.player.listener.onNotFound(this.player.messageId);
            }
            else if (this.player.listener != null) this.player.listener.onError(this.player.messageId);
        }
        else if (this.player.listener != null) this.player.listener.onNetworkError(response.error, this.player.messageId);

        super.onPostExecute(response);
    }
}
