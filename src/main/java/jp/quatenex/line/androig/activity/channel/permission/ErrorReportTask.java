/*
 * Shows an error dialog on the approval activity for a failed add-contact operation, using the
 * Throwable passed to start.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.util.BackgroundTask;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class ErrorReportTask
  extends BackgroundTask
{
  private final WeakReference<ChannelPermissionApprovalActivity> activityRef;
  
  ErrorReportTask(WeakReference<ChannelPermissionApprovalActivity> activityRef)
  {
    this.activityRef = activityRef;
  }
  
  @Override
  protected final Object onExecute(Object param)
  {
    Throwable error = (Throwable)param;
    ChannelPermissionApprovalActivity activity = this.activityRef.get();
    // Skips when the activity has been collected or is finishing, so no dialog is attached to a
    // screen that is going away.
    if ((activity != null) && (!activity.isFinishing())) {
      ErrorDialogs.show(activity, error, null);
    }
    return NO_RESULT;
  }
}
