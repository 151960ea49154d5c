/*
 * Keeps InputConfirmPinActivity's confirm button in step with the PIN input's acceptable state.
 * Enabled and clickable are switched on together when the input becomes acceptable and off
 * together when it stops being so.
 */
package jp.quatenex.line.androig.activity.multidevice;

import jp.quatenex.line.androig.customview.AcceptableListener;

final class PinEnabledListener
  implements AcceptableListener
{
  final InputConfirmPinActivity activity;

  PinEnabledListener(InputConfirmPinActivity paramInputConfirmPinActivity)
  {
    this.activity = paramInputConfirmPinActivity;
  }

  @Override
  public final void onEnabledChanged(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.activity.confirmButton.setEnabled(true);
      this.activity.confirmButton.setClickable(true);
      return;
    }

    this.activity.confirmButton.setEnabled(false);
    this.activity.confirmButton.setClickable(false);
  }
}
