/*
 * Shows a retry-or-cancel error dialog over the presenter's activity.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import jp.quatenex.line.androig.util.BackgroundTask;

import unnamed.AlertDialogBuilder;

final class ErrorDialogTask
  extends BackgroundTask
{
  final ChannelPermissionPresenter presenter;
  
  ErrorDialogTask(ChannelPermissionPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  protected final Object onExecute(Object param)
  {
    // Not cancelable, so the user must choose. Retry repeats the presenter's latest request, and
    // the other button finishes and cancels.
    new AlertDialogBuilder(this.presenter.activity).setCancelable(false).setMessage(2131166570).setPositiveButton(2131168625, new RetryOnClickListener(this.presenter)).setNegativeButton(2131166189, new FinishOnClickListener(this.presenter)).show();
    return NO_RESULT;
  }
}
