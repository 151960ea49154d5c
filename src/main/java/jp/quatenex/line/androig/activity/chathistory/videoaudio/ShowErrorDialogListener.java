/*
 * Closes the player when the dialog shown by ShowErrorRunnable is answered, reaching the player
 * through that runnable.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.DialogInterface;

final class ShowErrorDialogListener
    implements DialogInterface.OnClickListener
{
  ShowErrorDialogListener(ShowErrorRunnable runnable)
  {
    owner = runnable;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    owner.player.closePlayer();
  }

  private final ShowErrorRunnable owner;
}
