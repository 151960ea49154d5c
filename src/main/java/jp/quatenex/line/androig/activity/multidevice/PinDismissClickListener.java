/*
 * Dialog button handler that leaves InputConfirmPinActivity with result 0 after setting
 * EmailVerifier to waiting. Unlike PinCancelClickListener, it does not dismiss the dialog itself.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

import unnamed.EmailVerifier;

final class PinDismissClickListener
  implements DialogInterface.OnClickListener
{
  final InputConfirmPinActivity activity;

  PinDismissClickListener(InputConfirmPinActivity paramInputConfirmPinActivity)
  {
    this.activity = paramInputConfirmPinActivity;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.activity.setResult(0);
    EmailVerifier.getInstance().setWaiting(true);
    this.activity.finish();
  }
}
