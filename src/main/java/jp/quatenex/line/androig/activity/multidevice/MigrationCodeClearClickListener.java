/*
 * Dialog button handler that empties both PIN fields of MigrationCodeSettingActivity and returns
 * focus to the first one so the code can be typed again. It needs pinCodeEdit and confirmPinEdit
 * to have been set by the inflate listeners beforehand.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

final class MigrationCodeClearClickListener
  implements DialogInterface.OnClickListener
{
  final MigrationCodeSettingActivity activity;

  MigrationCodeClearClickListener(MigrationCodeSettingActivity paramMigrationCodeSettingActivity)
  {
    this.activity = paramMigrationCodeSettingActivity;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.activity.pinCodeEdit.setText("");
    this.activity.confirmPinEdit.setText("");
    this.activity.pinCodeEdit.requestFocus();
  }
}
