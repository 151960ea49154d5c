/*
 * Handles a media lookup's answer: a usable, successful result sets the download and streaming
 * URLs and starts playback, a 404 shows not-found, an error response shows a dialog that closes
 * the player, and other cases schedule a retry.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.text.TextUtils;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class LoadResultTask extends BackgroundTask
{
  LoadResultTask(VideoPlayer player, MediaOrigin origin)
  {
    super(origin);
    this.player = player;
  }

  @Override
  protected final void onPostExecute(MediaResponse obj)
  {
    MediaResponse response = (MediaResponse)obj;

    String url = null;
    try
    {
      // LINE origin uses the decoded token, others the raw one; any exception, such as a null
      // result, leaves url null.
      url = player.mediaOrigin == MediaOrigin.LINE ? response.result.getDecodedToken() : response.result.getToken();
    }
    catch (Exception e)
    {
    }

    // Usable means present and either not auth-protected or carrying a non-empty token; auth with
    // an empty token fails.
    boolean ignore = (response.result != null) && (((!response.result.isAuth()) || (!TextUtils.isEmpty(url))));

    if (ignore)
    {
      if (response.result.isSuccess())
      {
        VideoPlayer.access$3400(player, url, response.result.isAuth());
        player.downloadUrl = response.result.getDownloadUrl();
        player.streamingUrl = response.result.getStreamingUrl();

        // A download URL is preferred and also starts streaming; otherwise the streaming URL is
        // played.
        if (!TextUtils.isEmpty(player.downloadUrl))
        {
          player.playUrl = player.downloadUrl;
          player.startStreaming();
        }
        else
        {
          player.playUrl = player.streamingUrl;
        }

        player.startPlayback();
      }
      else if (response.result.getStatusCode() == 404)
      {
        player.showNotFound();
      }
      else
      {
        player.scheduleRetry();
      }
    }
    else
    {
      if (response.error != null)
      {
        ErrorDialogs.show(player, response.error, new LoadResultDialogListener(this));
      }
      else
      {
        player.scheduleRetry();
      }
    }

    super.onPostExecute(response);
  }

  final VideoPlayer player;
}
