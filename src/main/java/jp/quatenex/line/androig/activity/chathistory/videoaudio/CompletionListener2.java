/*
 * Ends playback for the VoicePlayer singleton: it releases the audio route, marks the state
 * COMPLETE, stops the player, tells the listener, and records the final position before the
 * playback log is sent.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaPlayer;

final class CompletionListener2
  implements MediaPlayer.OnCompletionListener
{
  final VoicePlayer player;

  CompletionListener2(VoicePlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer)
  {
    if (this.player.focusHandler != null) this.player.focusHandler.stop();
    this.player.state = PlayerState2.COMPLETE;
    mediaPlayer.stop();
    if (this.player.listener != null) this.player.listener.onCompletion(this.player.messageId);
    if (this.player.handler != null) this.player.handler.removeCallbacks(this.player.progressUpdater, Integer.valueOf(1000));
    if (this.player.mediaLogger != null)
    {
      // The logger is updated first because stopLogging sends the log and then discards the
      // logger.
      this.player.mediaLogger.updateMaxPosition(mediaPlayer.getCurrentPosition());
      this.player.mediaLogger.setStartPosition(mediaPlayer.getDuration());
    }
    this.player.stopLogging();
  }
}
