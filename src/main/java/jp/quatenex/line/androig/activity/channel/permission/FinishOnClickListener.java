/*
 * Dialog button handler that cancels the approval screen, notifying the result manager's
 * listeners, unless the screen is already finishing.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import android.content.DialogInterface;

final class FinishOnClickListener
  implements DialogInterface.OnClickListener
{
  final ChannelPermissionPresenter presenter;
  
  FinishOnClickListener(ChannelPermissionPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    if (!this.presenter.activity.isFinishing()) {
      this.presenter.activity.finishAndCancel();
    }
  }
}
