/*
 * Inflate callback for the confirmation PIN input of MigrationCodeSettingActivity. It stores the
 * EditText of the activity's confirmPinInput in confirmPinEdit, which
 * MigrationCodeClearClickListener later clears.
 */
package jp.quatenex.line.androig.activity.multidevice;

import jp.quatenex.line.androig.customview.InflateListener;
import jp.quatenex.line.androig.customview.RegistrationTextView;

final class MigrationCodeSecondListener
  implements InflateListener
{
  final MigrationCodeSettingActivity activity;

  MigrationCodeSecondListener(MigrationCodeSettingActivity paramMigrationCodeSettingActivity)
  {
    this.activity = paramMigrationCodeSettingActivity;
  }

  @Override
  public final void onAccepted(RegistrationTextView paramRegistrationTextView)
  {
    this.activity.confirmPinEdit = this.activity.confirmPinInput.getEditText();
  }
}
