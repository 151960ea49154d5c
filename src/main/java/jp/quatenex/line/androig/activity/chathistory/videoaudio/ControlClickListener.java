package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.view.View;

/**
 * The top bar's back button: it acts as the Back key does.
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
    player.onBackPressed();
  }

  private final VideoPlayer player;
}
