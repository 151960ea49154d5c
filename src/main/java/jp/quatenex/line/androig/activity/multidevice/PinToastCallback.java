/*
 * Main-thread outcome of a request from InputConfirmPinActivity whose success only needs a notice.
 * Both paths dismiss the progress dialog first. An error goes to the activity's showError; a
 * result's value is ignored, and a long toast with the L008 string is shown centred with zero
 * offsets.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.view.Gravity;
import android.widget.Toast;

import jp.quatenex.line.androig.R;

import unnamed.MainThreadCallback;

final class PinToastCallback extends MainThreadCallback
{
  final InputConfirmPinActivity activity;

  PinToastCallback(InputConfirmPinActivity paramInputConfirmPinActivity)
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
    Toast localToast = Toast.makeText(this.activity, R.string.L008, Toast.LENGTH_LONG);
    localToast.setGravity(Gravity.CENTER, 0, 0);
    localToast.show();
  }
}
