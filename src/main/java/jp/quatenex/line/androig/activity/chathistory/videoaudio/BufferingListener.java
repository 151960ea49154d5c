/*
 * Buffering-progress listener that VoicePlayer attaches to every player it creates; the percentage
 * updates are ignored.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaPlayer;

final class BufferingListener
  implements MediaPlayer.OnBufferingUpdateListener
{
  final VoicePlayer player;

  BufferingListener(VoicePlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent)
  {
  }
}
