/*
 * Handles a buddy lookup for AddFriendByQRCodeActivity. A null detail, or one whose
 * requiresPermissionApproval text does not parse as true, sends the add request at once. Otherwise
 * the permission approval screen opens with request code 10. On failure, unless the activity is
 * finishing, the progress indicator is dismissed and an error dialog is shown.
 */
package jp.quatenex.line.androig.activity.qrcode;

import jp.quatenex.line.androig.activity.addfriend.AddFriendSearchCallback;
import jp.quatenex.line.androig.activity.channel.permission.ChannelPermissionApprovalActivity;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.BuddyDetail;

final class QRCodeResultCallback extends AddFriendSearchCallback
{
  final AddFriendByQRCodeActivity activity;

  QRCodeResultCallback(AddFriendByQRCodeActivity paramAddFriendByQRCodeActivity)
  {
    this.activity = paramAddFriendByQRCodeActivity;
  }

  @Override
  public final void onResult(BuddyDetail paramBuddyDetail)
  {
    // Boolean.parseBoolean is true only for "true" in any letter case, so null or any other text
    // means no approval step.
    if ((paramBuddyDetail == null) || (!Boolean.parseBoolean(paramBuddyDetail.requiresPermissionApproval)))
    {
      this.activity.sendAddFriendRequest();
      return;
    }
    this.activity.startActivityForResult(ChannelPermissionApprovalActivity.createIntent(this.activity, String.valueOf(paramBuddyDetail.channelId), paramBuddyDetail.mid), 10);
  }

  @Override
  public final void onFailure(Exception paramException)
  {
    if (!this.activity.isFinishing())
    {
      this.activity.dismissProgress();
      ErrorDialogs.showError(this.activity, paramException, new FriendDialogClickListener(this));
    }
  }
}
