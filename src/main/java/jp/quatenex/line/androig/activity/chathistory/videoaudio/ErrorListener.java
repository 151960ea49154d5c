/*
 * Handles playback errors for the VoicePlayer singleton: it marks the state STOP, resets the
 * native player, notifies the listener and clears pending progress callbacks.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaPlayer;

final class ErrorListener
  implements MediaPlayer.OnErrorListener
{
  final VoicePlayer player;

  ErrorListener(VoicePlayer player)
  {
    this.player = player;
  }

  @Override
  public final boolean onError(MediaPlayer mediaPlayer, int what, int extra)
  {
    this.player.state = PlayerState2.STOP;

    new StringBuilder("onError : what:").append(what).append(" extra:").append(extra);
    mediaPlayer.reset();
    if (this.player.listener != null) this.player.listener.onError(this.player.messageId);
    if (this.player.handler != null) this.player.handler.removeCallbacks(this.player.progressUpdater, Integer.valueOf(1000));
    // Returning true tells MediaPlayer the error was handled, so the completion listener is not
    // invoked afterwards.
    return true;
  }
}
