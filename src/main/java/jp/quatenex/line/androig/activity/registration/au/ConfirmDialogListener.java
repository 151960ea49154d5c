/*
 * Handles the confirm button of the check dialogs, letting the user go on without a membership
 * answer. Unless a definite answer is already saved, it stores UNKNOWN and saves the checkbox
 * state as the skip flag. Outside settings it sets the next check time to now, then continues the
 * flow.
 */
package jp.quatenex.line.androig.activity.registration.au;

import android.content.DialogInterface;
import android.widget.CheckBox;

import unnamed.SmartPassManager;
import unnamed.SmartPassUserType;

final class ConfirmDialogListener implements DialogInterface.OnClickListener
{
    final CheckBox checkBox;
    final CheckAuUserTypeActivity activity;
    
    ConfirmDialogListener(final CheckAuUserTypeActivity activity, final CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        if (SmartPassManager.getSmartPassUserType() != SmartPassUserType.MEMBER && SmartPassManager.getSmartPassUserType() != SmartPassUserType.NON_MEMBER) {
            SmartPassManager.setCheckSkipped(this.checkBox.isChecked());
            SmartPassManager.setSmartPassUserType(SmartPassUserType.UNKNOWN);
        }
        if (this.activity.source != ScreenState.SETTING) {
            SmartPassManager.setCheckTime(CheckAuUserTypeActivity.getExpiryMillis(SmartPassUserType.UNKNOWN));
        }
        // Registration uses proceed and the other sources use proceedOrFinish, so SETTING
        // finishes.
        if (this.activity.source == ScreenState.REGISTRATION) {
            this.activity.proceed();
        }
        else {
            this.activity.proceedOrFinish();
        }
    }
}
