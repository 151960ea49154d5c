/*
 * Inflate callback for InputConfirmPinActivity's PIN field. It stores the accepted view's EditText
 * in pinEditText first, so refreshPinInput runs with that field already set.
 */
package jp.quatenex.line.androig.activity.multidevice;

import jp.quatenex.line.androig.customview.InflateListener;
import jp.quatenex.line.androig.customview.RegistrationTextView;

final class PinInputListener
  implements InflateListener
{
  final InputConfirmPinActivity activity;

  PinInputListener(InputConfirmPinActivity paramInputConfirmPinActivity)
  {
    this.activity = paramInputConfirmPinActivity;
  }

  @Override
  public final void onAccepted(RegistrationTextView paramRegistrationTextView)
  {
    this.activity.pinEditText = paramRegistrationTextView.getEditText();
    this.activity.refreshPinInput();
  }
}
