/*
 * Dialog button handler that runs the credential-clearing IdentityCredentialTask, holding the
 * activity directly. It takes the same steps as IdentityResetDialogClickListener: dismiss the old
 * progress dialog, put a new one in the activity's progressDialog field, and execute on the
 * ThreadPools executor.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import jp.quatenex.line.androig.util.ThreadPools;

final class IdentityRetryDialogListener
  implements DialogInterface.OnClickListener
{
  final IdentityCredentialSettingActivity activity;

  IdentityRetryDialogListener(IdentityCredentialSettingActivity paramIdentityCredentialSettingActivity)
  {
    this.activity = paramIdentityCredentialSettingActivity;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.activity.dismissProgressDialog();
    this.activity.progressDialog = new ProgressDialog(this.activity);
    new IdentityCredentialTask(this.activity, this.activity.progressDialog).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
  }
}
