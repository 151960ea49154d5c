/*
 * Main-thread outcome of a PIN confirmation started from InputConfirmPinActivity. Both paths hide
 * the progress dialog. An error is shown by the activity, and success opens
 * ConfirmEmailAccountActivity with the activity's email and fromSetting flag, for result with
 * request code 0.
 */
package jp.quatenex.line.androig.activity.multidevice;

import unnamed.MainThreadCallback;

final class PinConfirmCallback extends MainThreadCallback
{
  final InputConfirmPinActivity activity;

  PinConfirmCallback(InputConfirmPinActivity paramInputConfirmPinActivity)
  {
    this.activity = paramInputConfirmPinActivity;
  }

  @Override
  public final void onError(Throwable paramThrowable)
  {
    this.activity.dismissProgressDialog();
    this.activity.showError(paramThrowable);
  }

  @Override
  public final void onResult(Object paramObject)
  {
    this.activity.dismissProgressDialog();
    this.activity.startActivityForResult(ConfirmEmailAccountActivity.createIntent(this.activity, this.activity.email, this.activity.fromSetting), 0);
  }
}
