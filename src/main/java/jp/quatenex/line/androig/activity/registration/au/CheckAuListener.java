/*
 * License-check listener for CheckAuUserTypeActivity. A membership answer is handled directly: it
 * hides progress, queues a toast through the handler, saves MEMBER or NON_MEMBER with its next
 * check time, and moves on. A result code is instead posted to the handler as an
 * AuthResultRunnable.
 */
package jp.quatenex.line.androig.activity.registration.au;

import android.content.Intent;

import unnamed.LicenseCheckListener;
import unnamed.SmartPassManager;
import unnamed.SmartPassUserType;

final class CheckAuListener implements LicenseCheckListener
{
    final CheckAuUserTypeActivity activity;
    
    CheckAuListener(final CheckAuUserTypeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onMemberStatus(final boolean b) {
        this.activity.activityHelper.hideProgress();
        this.activity.handler.sendEmptyMessage(2);
        if (b) {
            SmartPassManager.setSmartPassUserType(SmartPassUserType.MEMBER);
            // Members are rechecked from day 2 of next month and non-members from day 5, as
            // computed by getExpiryMillis.
            SmartPassManager.setCheckTime(CheckAuUserTypeActivity.getExpiryMillis(SmartPassUserType.MEMBER));
        }
        else {
            SmartPassManager.setSmartPassUserType(SmartPassUserType.NON_MEMBER);
            SmartPassManager.setCheckTime(CheckAuUserTypeActivity.getExpiryMillis(SmartPassUserType.NON_MEMBER));
        }
        this.activity.proceedOrFinish();
    }
    
    @Override
    public final void onLicenseResult(final int n, final Intent intent) {
        this.activity.handler.post(new AuthResultRunnable(this, n, intent));
    }
}
