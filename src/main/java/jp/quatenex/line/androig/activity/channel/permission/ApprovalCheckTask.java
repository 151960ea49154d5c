/*
 * Asks the channel access service about the given channel id and posts the answer on the
 * presenter's event bus as a ChannelApprovalState, or shows an error dialog if the call fails.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

import unnamed.ApiException2;
import unnamed.TApplicationException;

final class ApprovalCheckTask
  extends ParamBackgroundTask
{
  final ChannelPermissionPresenter presenter;
  
  ApprovalCheckTask(ChannelPermissionPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  protected final Object onExecute(Object param)
  {
    return checkChannelApproval((String)param);
  }
  
  private Object checkChannelApproval(String channelId)
  {
    boolean result;
    try
    {
      result = this.presenter.approvalService.checkChannelPermission(channelId);
    }
    catch (ApiException2 e)
    {
      // An ApiException2 gets the plain error dialog, whose only button cancels; no state is
      // posted.
      new ErrorDialogFallbackTask(this.presenter).start();
      return NO_RESULT;
    }
    catch (TApplicationException e)
    {
      // A TApplicationException gets the dialog with a retry button instead.
      new ErrorDialogTask(this.presenter).start();
      return NO_RESULT;
    }
    // The answer is inverted. true posts approved=false, so the activity loads the agreement page;
    // false posts approved=true, so the activity finishes with its mid.
    if (result) {
      this.presenter.eventBus.post(new ChannelApprovalState(channelId, false));
    } else {
      this.presenter.eventBus.post(new ChannelApprovalState(channelId, true));
    }
    return NO_RESULT;
  }
}
