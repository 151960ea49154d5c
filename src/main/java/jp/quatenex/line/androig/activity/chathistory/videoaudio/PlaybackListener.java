/*
 * Callbacks through which VoicePlayer and its helpers report on one voice message, each identified
 * by its message id. onProgress receives the remaining time as minute and second strings, and
 * ErrorListener ignores the value returned by onError.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

public abstract interface PlaybackListener
{
  public abstract void onStop(long messageId);

  public abstract void onFailure(long messageId, Exception exception);

  public abstract void onDownloaded(long messageId, String contentUrl, String filePath, long duration);

  public abstract void onNetworkError(Exception exception, long messageId);

  public abstract void onProgress(String minutes, String seconds, long messageId);

  public abstract void onPrepared(long messageId);

  public abstract boolean onError(long messageId);

  public abstract void onCompletion(long messageId);

  public abstract void onBuffering(long messageId);

  public abstract void onNotFound(long messageId);

  public abstract void onUnavailable(long messageId);
}
