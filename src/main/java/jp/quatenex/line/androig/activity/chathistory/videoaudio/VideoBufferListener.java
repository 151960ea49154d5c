/*
 * Stores each buffering percentage in playPosition as given, with no range check;
 * MediaControlAdapter returns it as the buffer percentage.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.BufferingListener;
import unnamed.BasePlayer;

final class VideoBufferListener
    implements BufferingListener
{
  VideoBufferListener(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onBufferingUpdate(BasePlayer mediaplayerengine, int i)
  {
    player.playPosition = i;
  }

  private final VideoPlayer player;
}
