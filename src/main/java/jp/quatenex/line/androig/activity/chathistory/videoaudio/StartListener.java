/*
 * When the engine is prepared, playback starts unless a download is in progress; in DOWNLOADING
 * the state becomes STOP and playback is paused instead.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.BasePlayer;
import unnamed.PreparedListener;

final class StartListener
    implements PreparedListener
{
  StartListener(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onPrepared(BasePlayer mediaplayerengine)
  {
    if (((PlayerState)player.playState.get()).equals(PlayerState.DOWNLOADING))
    {
      player.updateState(PlayerState.STOP);
      player.pausePlayback();
    }
    else
    {
      player.updateState(PlayerState.PLAYING);
      mediaplayerengine.start();
    }
  }

  private final VideoPlayer player;
}
