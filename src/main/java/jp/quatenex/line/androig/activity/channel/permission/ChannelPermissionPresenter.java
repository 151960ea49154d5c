/*
 * Starts the lookup and approval tasks for the activity and remembers the mid and channel id of
 * its latest request, so RetryOnClickListener can repeat it. The tasks reach the services, event
 * bus and activity through its package fields.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import android.text.TextUtils;

import com.linecorp.rxeventbus.EventBus;

import unnamed.BuddyService;
import unnamed.ChannelAccessService;
import unnamed.DialogUtils;
import unnamed.ServiceLocator;

final class ChannelPermissionPresenter
{
  final ChannelPermissionApprovalActivity activity;
  final EventBus eventBus;
  String channelId;
  String mid;
  final ChannelAccessService approvalService;
  final BuddyService chatService;
  
  public ChannelPermissionPresenter(ChannelPermissionApprovalActivity activity, EventBus eventBus)
  {
    this.activity = activity;
    this.eventBus = eventBus;
    this.approvalService = ChannelAccessService.getInstance();
    this.chatService = ServiceLocator.getBuddy();
  }
  
  public final void requestChannelByMid(String mid)
  {
    // An empty mid cannot be looked up, so the error dialog is shown without starting any task.
    if (TextUtils.isEmpty(mid))
    {
      showErrorDialog();
      return;
    }
    this.mid = mid;
    new ChannelLookupTask(this).start(mid);
  }
  
  public final void checkApproval(String channelId)
  {
    // Stored first so a retry after a failure repeats the approval check rather than the lookup.
    this.channelId = channelId;
    new ApprovalCheckTask(this).start(channelId);
  }
  
  final void showErrorDialog()
  {
    // No dialog is shown once the activity is finishing.
    if (!this.activity.isFinishing()) {
      DialogUtils.showError(this.activity, new FinishOnClickListener(this));
    }
  }
}
