/*
 * Looks up the buddy for a mid and, if it has a channel, passes that channel id to the presenter's
 * approval check; otherwise it shows an error dialog.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

import unnamed.BuddyDetail;
import unnamed.ServiceException;

final class ChannelLookupTask
  extends ParamBackgroundTask
{
  final ChannelPermissionPresenter presenter;
  
  ChannelLookupTask(ChannelPermissionPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  protected final Object onExecute(Object param)
  {
    return lookupChannelByMid((String)param);
  }
  
  private Void lookupChannelByMid(String mid)
  {
    BuddyDetail buddy;
    try
    {
      buddy = this.presenter.chatService.getBuddy(mid);
    }
    catch (ServiceException e)
    {
      // A ServiceException gets the plain error dialog, which only cancels.
      new ErrorDialogFallbackTask(this.presenter).start();
      return NO_RESULT;
    }
    catch (Exception e) // other call failures arrive unchecked from the client
    {
      // Any other failure gets the retry dialog, which repeats this lookup because the presenter
      // has no channel id yet.
      new ErrorDialogTask(this.presenter).start();
      return NO_RESULT;
    }
    // A buddy without a channel is handled like a service failure.
    if (buddy.hasChannel) {
      // Starts the approval check, a second background task, from inside this one.
      this.presenter.checkApproval(String.valueOf(buddy.channelId));
    } else {
      new ErrorDialogFallbackTask(this.presenter).start();
    }
    return NO_RESULT;
  }
}
