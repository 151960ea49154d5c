/*
 * Dialog button handler, reached from IdentityCredentialClickListener's confirm dialog, that
 * starts clearing the identity credential. It dismisses any earlier progress dialog and stores a
 * fresh one on the activity so later calls can dismiss it. It then runs IdentityCredentialTask on
 * the ThreadPools executor, and the task reports back through the activity's handler.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import jp.quatenex.line.androig.util.ThreadPools;

final class IdentityResetDialogClickListener
  implements DialogInterface.OnClickListener
{
  final IdentityCredentialClickListener listener;

  IdentityResetDialogClickListener(IdentityCredentialClickListener paramIdentityCredentialClickListener)
  {
    this.listener = paramIdentityCredentialClickListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.listener.activity.dismissProgressDialog();
    this.listener.activity.progressDialog = new ProgressDialog(this.listener.activity);
    new IdentityCredentialTask(this.listener.activity, this.listener.activity.progressDialog).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
  }
}
