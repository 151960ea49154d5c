/*
 * Turns the agreement page's allow and disallow results into calls on the approval activity.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import android.text.TextUtils;

import jp.quatenex.line.androig.activity.channel.app2app.AuthWebViewClient;

import unnamed.AddContactOperation;
import unnamed.ContactIdType;
import unnamed.OperationExecutor;

final class AgreementWebViewClient
  extends AuthWebViewClient
{
  /**
   * Holds whatever id the activity passes in. The activity passes its mid, which is then used both
   * for the add-contact operation and for finishWithMid.
   */
  private final String channelId;
  private final AgreementAction action;
  final ChannelPermissionApprovalActivity activity;
  
  AgreementWebViewClient(ChannelPermissionApprovalActivity activity, String channelId, AgreementAction action)
  {
    this.activity = activity;
    this.channelId = channelId;
    this.action = action;
  }
  
  @Override
  protected final void onAllow()
  {
    // Only the beacon action with a non-empty id adds the contact first. In that case the activity
    // is finished later by AllowCallback, once the operation reports back, not here.
    if ((AgreementAction.ADD_CONTACT_BY_BEACON.equals(this.action)) && (!TextUtils.isEmpty(this.channelId)))
    {
      OperationExecutor.getInstance().execute(new AddContactOperation(this.channelId, ContactIdType.BEACON, new AllowCallback(this.channelId, this.activity)));
      return;
    }
    // Every other case finishes at once with the same id, which may be empty.
    this.activity.finishWithMid(this.channelId);
  }
  
  @Override
  protected final void onEmailRegistration() {}
  
  @Override
  protected final void onDisallow()
  {
    this.activity.finishAndCancel();
  }
}
