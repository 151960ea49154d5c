/*
 * Shows the presenter's error dialog, whose button finishes and cancels the screen; used when a
 * call fails or the buddy has no channel.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import jp.quatenex.line.androig.util.BackgroundTask;

final class ErrorDialogFallbackTask
  extends BackgroundTask
{
  final ChannelPermissionPresenter presenter;
  
  ErrorDialogFallbackTask(ChannelPermissionPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  protected final Object onExecute(Object param)
  {
    this.presenter.showErrorDialog();
    return NO_RESULT;
  }
}
