/*
 * Clicking the view it is attached to calls the player's replay method.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.view.View;

final class ReplayClickListener
    implements View.OnClickListener
{
  ReplayClickListener(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onClick(View view)
  {
    player.replay();
  }

  private final VideoPlayer player;
}
