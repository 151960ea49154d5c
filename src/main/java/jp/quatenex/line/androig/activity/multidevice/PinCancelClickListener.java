/*
 * Cancel button of an InputConfirmPinActivity dialog. It closes the dialog, sets result 0
 * (RESULT_CANCELED), puts EmailVerifier back into waiting, and finishes the activity.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

import unnamed.EmailVerifier;

final class PinCancelClickListener
  implements DialogInterface.OnClickListener
{
  final InputConfirmPinActivity activity;

  PinCancelClickListener(InputConfirmPinActivity paramInputConfirmPinActivity)
  {
    this.activity = paramInputConfirmPinActivity;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    this.activity.setResult(0);
    EmailVerifier.getInstance().setWaiting(true);
    this.activity.finish();
  }
}
