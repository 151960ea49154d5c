/*
 * Finishes the approval activity with the id passed to start, as the last step of the beacon
 * add-contact path.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.util.BackgroundTask;

final class AllowResultTask
  extends BackgroundTask
{
  private final WeakReference<ChannelPermissionApprovalActivity> activityRef;
  
  AllowResultTask(WeakReference<ChannelPermissionApprovalActivity> activityRef)
  {
    this.activityRef = activityRef;
  }
  
  @Override
  protected final Object onExecute(Object param)
  {
    String mid = (String)param;
    ChannelPermissionApprovalActivity activity = this.activityRef.get();
    // Skips when the activity is gone or already finishing, so a late result cannot finish it a
    // second time.
    if ((activity != null) && (!activity.isFinishing())) {
      activity.finishWithMid(mid);
    }
    return NO_RESULT;
  }
}
