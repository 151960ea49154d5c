/*
 * After PasswordResetTask succeeds, hides progress and opens the pay main screen;
 * LockPasswordActivity is not finished here.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.ActivityScreen;

final class PasswordResetDone
    implements Runnable
{
    final PasswordResetTask owner;

    PasswordResetDone(final PasswordResetTask passwordresettask)
    {
        owner = passwordresettask;
    }

    @Override
    public final void run()
    {
        owner.activity.hideProgress();
        owner.activity.startActivity(IntentFactory.createPaySchemeServiceIntent(owner.activity, ActivityScreen.MAIN));
    }
}
