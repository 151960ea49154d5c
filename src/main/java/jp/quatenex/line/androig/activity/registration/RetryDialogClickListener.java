/*
 * Dialog button handler that resets the stored age type to UNKNOWN and then lets the age-check
 * screen proceed, so the flow continues without a known age.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

import unnamed.AgeType;
import unnamed.AgeTypeHelper;

final class RetryDialogClickListener implements DialogInterface.OnClickListener
{
    final CheckUserAgeActivity activity;
    
    RetryDialogClickListener(final CheckUserAgeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        AgeTypeHelper.setAgeType(AgeType.UNKNOWN);
        this.activity.proceed();
    }
}
