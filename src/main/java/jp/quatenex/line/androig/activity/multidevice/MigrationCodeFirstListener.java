/*
 * Inflate callback for the first PIN input of MigrationCodeSettingActivity. Once the view is
 * accepted, it stores the EditText of the activity's pinCodeInput in pinCodeEdit, reading it from
 * that field rather than from the view passed in.
 */
package jp.quatenex.line.androig.activity.multidevice;

import jp.quatenex.line.androig.customview.InflateListener;
import jp.quatenex.line.androig.customview.RegistrationTextView;

final class MigrationCodeFirstListener
  implements InflateListener
{
  final MigrationCodeSettingActivity activity;

  MigrationCodeFirstListener(MigrationCodeSettingActivity paramMigrationCodeSettingActivity)
  {
    this.activity = paramMigrationCodeSettingActivity;
  }

  @Override
  public final void onAccepted(RegistrationTextView paramRegistrationTextView)
  {
    this.activity.pinCodeEdit = this.activity.pinCodeInput.getEditText();
  }
}
