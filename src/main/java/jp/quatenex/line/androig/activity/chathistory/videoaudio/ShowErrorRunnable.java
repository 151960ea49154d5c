/*
 * Shows an error message whose button closes the player through ShowErrorDialogListener, which
 * reads the player from this runnable's field.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import jp.quatenex.line.androig.common.view.DialogUtils;

final class ShowErrorRunnable
    implements Runnable
{
  ShowErrorRunnable(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void run()
  {
    DialogUtils.show(player, -1, 2131166390, new ShowErrorDialogListener(this));
  }

  final VideoPlayer player;
}
