/*
 * Main-thread message handler of IdentityCredentialSettingActivity; IdentityCredentialCallback and
 * IdentityCredentialTask post to it. Each handled code first closes the current alert dialog and
 * may store a new one in alertDialog, so the next message replaces rather than stacks dialogs.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.os.Handler;
import android.os.Message;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.CredentialInfo;

final class IdentityCredentialHandler extends Handler
{
  final IdentityCredentialSettingActivity activity;

  IdentityCredentialHandler(IdentityCredentialSettingActivity paramIdentityCredentialSettingActivity)
  {
    this.activity = paramIdentityCredentialSettingActivity;
  }

  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default:
      return;
    // what 1: obj must hold the Throwable that the error dialog shows.
    case 1:
      this.activity.dismissAlertDialog();
      this.activity.alertDialog = ErrorDialogs.showErrorDialog(this.activity, (Throwable)paramMessage.obj, null);
      return;
    // what 2: success after the credential was cleared. The wording depends on the region, and
    // tapping the message finishes the activity.
    case 2:
      this.activity.dismissAlertDialog();
      int i;
      if (this.activity.region == CredentialInfo.LINE)
        i = R.string.multi_identity_registration_secondary;
      else
        i = R.string.multi_identity_registration_secondary_naver;
      this.activity.alertDialog = DialogUtils.showMessageDialog(this.activity, null, this.activity.getString(i), new ActivityFinishOnDialogClick(this.activity));
      return;
    // what 3 breaks out of the switch to the code below, while any unknown code has already
    // returned at default.
    case 3:
    }

    this.activity.dismissAlertDialog();

    // Only the LINE region gets the retry dialog, whose action resends the confirmation email with
    // true. Other regions just have the old dialog closed.
    if (this.activity.region == CredentialInfo.LINE)
        this.activity.alertDialog = ErrorDialogHelper.createConfirmDialog(this.activity, new IdentityRetryClickListener(this));
  }
}
