/*
 * Receives the add-contact result for the approval screen and hands it to a background task:
 * success finishes the activity with the id, and failure shows an error dialog.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import java.lang.ref.WeakReference;

import unnamed.AbstractReceiveOperation;
import unnamed.OperationCallback;

final class AllowCallback
  implements OperationCallback
{
  private final String channelId;
  /**
   * Held weakly so a pending operation does not keep a destroyed activity in memory; both tasks
   * check for a cleared reference.
   */
  private final WeakReference<ChannelPermissionApprovalActivity> activityRef;
  
  AllowCallback(String channelId, ChannelPermissionApprovalActivity activity)
  {
    this.channelId = channelId;
    this.activityRef = new WeakReference<>(activity);
  }
  
  @Override
  public final void onSuccess(AbstractReceiveOperation operation)
  {
    new AllowResultTask(this.activityRef).start(this.channelId);
  }
  
  @Override
  public final void onError(AbstractReceiveOperation operation, Throwable error)
  {
    new ErrorReportTask(this.activityRef).start(error);
  }
}
