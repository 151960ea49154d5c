/*
 * Runs every 200 ms while a playback log is active and records the player's position and duration
 * into the logger, but only while audio is playing.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

final class PlaybackLogUpdater
  implements Runnable
{
  final VoicePlayer player;

  PlaybackLogUpdater(VoicePlayer player)
  {
    this.player = player;
  }

  @Override
  public final void run()
  {
    if ((this.player.mediaPlayer != null) && (this.player.mediaLogger != null) && (this.player.mediaPlayer.isPlaying()))
    {
      this.player.mediaLogger.updateMaxPosition(this.player.mediaPlayer.getCurrentPosition());
      this.player.mediaLogger.setStartPosition(this.player.mediaPlayer.getDuration());
    }
    // Removing before posting keeps a single pending copy; the loop continues until stopLogging or
    // a new play call removes it.
    this.player.handler.removeCallbacks(this);
    this.player.handler.postDelayed(this, 200L);
  }
}
