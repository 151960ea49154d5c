/*
 * Adapts the player to Android's MediaController, reading the shared playState, videoEngine,
 * playPosition and engineReady fields. Engine calls are made only when an engine exists, and start
 * and seek reach the engine only while PLAYING or PAUSE.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.widget.MediaController;

final class MediaControlAdapter
    implements MediaController.MediaPlayerControl
{
  MediaControlAdapter(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void start()
  {
    PlayerState state = (PlayerState)player.playState.get();

    if ((player.videoEngine != null) && ((state.equals(PlayerState.PAUSE)) || (state.equals(PlayerState.PLAYING))))
    {
      player.videoEngine.start();
    }

    // The state becomes PLAYING even when the engine was not started, for example with no engine
    // or in IDLE.
    player.updateState(PlayerState.PLAYING);
  }

  @Override
  public final void seekTo(int i)
  {
    PlayerState state = (PlayerState)player.playState.get();

    if ((player.videoEngine != null) && ((state.equals(PlayerState.PAUSE)) || (state.equals(PlayerState.PLAYING))))
      player.videoEngine.seekTo(i);
  }

  @Override
  public final void pause()
  {
    player.pausePlayback();
  }

  @Override
  public final boolean isPlaying()
  {
    return (player.videoEngine != null) && (player.videoEngine.isPlaying());
  }

  @Override
  public final int getDuration()
  {
    // -1 reports an unknown duration; IDLE, COMPLETE, DOWNLOADING and CLOSE also give -1, other
    // states ask the engine.
    if (player.videoEngine == null)
      return -1;

    PlayerState state = (PlayerState)player.playState.get();

    switch (state)
    {
    case IDLE:
    case COMPLETE:
    case DOWNLOADING:
    case CLOSE:
      return -1;
    }

    return player.videoEngine.getDuration();
  }

  @Override
  public final int getCurrentPosition()
  {
    return player.videoEngine == null ? -1 : player.videoEngine.getCurrentPosition();
  }

  @Override
  public final int getBufferPercentage()
  {
    // playPosition holds the last buffering percentage from VideoBufferListener, not a playback
    // position.
    return player.playPosition;
  }

  @Override
  public final boolean canSeekForward()
  {
    // Seeking both ways and pausing are allowed only once engineReady is set.
    return player.engineReady.get();
  }

  @Override
  public final boolean canSeekBackward()
  {
    return player.engineReady.get();
  }

  @Override
  public final boolean canPause()
  {
    return player.engineReady.get();
  }

  @Override
  public final int getAudioSessionId()
  {
    return 0;
  }

  private final VideoPlayer player;
}
