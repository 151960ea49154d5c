/*
 * Starts playback once the native player is prepared. The listener, if any, is told, and the first
 * progress tick is scheduled a second later. Then a nonzero resumePosition left by pausePlayback
 * is sought before start.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaPlayer;

final class PreparedListener
  implements MediaPlayer.OnPreparedListener
{
  final VoicePlayer player;

  PreparedListener(VoicePlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer)
  {
    if (this.player.listener != null)
    {
      this.player.listener.onPrepared(this.player.messageId);
      if (this.player.handler != null) this.player.handler.postDelayed(this.player.progressUpdater, 1000L);
    }
    if (this.player.mediaPlayer != null)
    {
      this.player.state = PlayerState2.PLAYING;
      if (this.player.resumePosition > 0) this.player.mediaPlayer.seekTo(this.player.resumePosition);
      this.player.mediaPlayer.start();
    }
  }
}
