/*
 * Receives the result of the access-token request that VoicePlayer.play starts when a voice
 * message has a download URL but no local file, and turns it into a DownloadTask on the player's
 * executor.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import jp.quatenex.line.androig.model.Message2;

import unnamed.Callback2;

final class AudioUrlCallback
  implements Callback2
{
  final VoicePlayer player;
  final Message2 message;
  final DownloadCallback2 callback;

  AudioUrlCallback(VoicePlayer player, Message2 message, DownloadCallback2 callback)
  {
    this.player = player;
    this.message = message;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result)
  {
    String str = (String)result;
    // The token string is passed as DownloadTask's userId with the cookie flag set, and the task
    // reports to whatever player.downloadCallback holds at this moment.
    this.player.downloadTask = new DownloadTask(this.message.getSubject(), this.message.getId(), str, true, this.message.getAttachment().getDownloadUrl(), this.player.downloadCallback);
    this.player.executor.execute(this.player.downloadTask);
  }

  @Override
  public final void onError(Throwable throwable)
  {
    // Throwables that are not Exceptions are wrapped before they reach the callback.
    if (this.callback != null)
      if ((throwable instanceof Exception))
        this.callback.onFailure((Exception)throwable);
      else
        this.callback.onFailure(new Exception(throwable));
  }
}
