/*
 * Records the new video width and height on the player before calling updateVideoLayout, so the
 * layout step runs after both size fields hold the new values.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.BasePlayer;

final class VideoSizeChangeListener implements unnamed.VideoSizeListener
{
  VideoSizeChangeListener(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onVideoSizeChanged(BasePlayer mediaplayerengine, int width, int height)
  {
    player.videoWidth = width;
    player.videoHeight = height;
    player.updateVideoLayout();
  }

  private final VideoPlayer player;
}
