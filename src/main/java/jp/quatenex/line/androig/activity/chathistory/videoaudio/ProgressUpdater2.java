/*
 * Reports the remaining playback time once a second while the player is playing, and stops
 * rescheduling itself once it is not.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

final class ProgressUpdater2
  implements Runnable
{
  final VoicePlayer player;

  ProgressUpdater2(VoicePlayer player)
  {
    this.player = player;
  }

  @Override
  public final void run()
  {
    if (this.player.isPlaying())
    {
      int i = this.player.mediaPlayer.getCurrentPosition();
      // Example: a duration of 65000 ms at position 4200 leaves 60800 ms, which is shown as 1 and
      // 01.
      int j = this.player.mediaPlayer.getDuration() - i;
      String minutes = VoicePlayer.formatMinutes(j);
      String seconds = VoicePlayer.formatSeconds(j);
      if (this.player.listener != null) this.player.listener.onProgress(minutes, seconds, this.player.messageId);
      this.player.handler.postDelayed(this, 1000L);
    }
  }
}
