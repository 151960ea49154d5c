package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.DialogInterface;

/**
 * Any button on this error dialog closes the player; the button index is ignored.
 */
final class ErrorDialogClickListener
    implements DialogInterface.OnClickListener
{
  ErrorDialogClickListener(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    player.closePlayer();
  }

  private final VideoPlayer player;
}
