package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.view.View;

/**
 * Click handler that shows or hides the player's controls.
 */
final class ControlClickListener
    implements View.OnClickListener
{
  ControlClickListener(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onClick(View view)
  {
    player.toggleControls();
  }

  private final VideoPlayer player;
}
