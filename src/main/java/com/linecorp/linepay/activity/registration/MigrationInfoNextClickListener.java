/*
 * Tap handler that starts phone registration through LineAppBridge when the activity has no phone
 * number or requestedByServerInfo is set, and otherwise does nothing.
 */
package com.linecorp.linepay.activity.registration;

import android.view.View;

import com.linecorp.linepay.activity.password.PasswordLockManager;

import unnamed.LineAppBridge;
import unnamed.StringUtils;

final class MigrationInfoNextClickListener
    implements android.view.View.OnClickListener
{
    final InputMigrationInfoActivity activity;

    MigrationInfoNextClickListener(InputMigrationInfoActivity inputmigrationinfoactivity)
    {
        activity = inputmigrationinfoactivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(StringUtils.isEmpty(activity.phoneNumber) || activity.requestedByServerInfo)
        {
            activity.startActivity(LineAppBridge.createPhoneRegistIntent());
            // The lock manager is told to skip its next lock before the activity records that
            // phone registration started.
            PasswordLockManager.INSTANCE.suppressNextLock();
            InputMigrationInfoActivity.onPhoneRegistrationStarted(activity);
        }
    }
}
