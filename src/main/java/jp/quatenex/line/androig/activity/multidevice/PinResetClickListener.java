/*
 * Dialog button handler that drops EmailVerifier's last request through the static
 * clearLastRequest. It then leaves InputConfirmPinActivity the same way the cancel path does:
 * result 0, verifier set to waiting, and the activity finished.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

import unnamed.EmailVerifier;

final class PinResetClickListener
  implements DialogInterface.OnClickListener
{
  final InputConfirmPinActivity activity;

  PinResetClickListener(InputConfirmPinActivity paramInputConfirmPinActivity)
  {
    this.activity = paramInputConfirmPinActivity;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    EmailVerifier.getInstance();
    EmailVerifier.clearLastRequest();
    this.activity.setResult(0);
    EmailVerifier.getInstance().setWaiting(true);
    this.activity.finish();
  }
}
