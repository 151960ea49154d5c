/*
 * Closes the player when the error dialog that LoadResultTask shows for a failed media lookup is
 * answered.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.DialogInterface;

final class LoadResultDialogListener
    implements DialogInterface.OnClickListener
{
  LoadResultDialogListener(LoadResultTask task)
  {
    this.task = task;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    task.player.closePlayer();
  }

  private final LoadResultTask task;
}
