/*
 * After a successful password change, hides progress, shows a toast from a string resource, sets
 * result code -1 and finishes the reset activity.
 */
package com.linecorp.linepay.activity.password;

import android.widget.Toast;

final class ConfirmPasswordSuccessRunnable
    implements Runnable
{
    final ConfirmPasswordRunnable task;

    ConfirmPasswordSuccessRunnable(ConfirmPasswordRunnable confirmpasswordrunnable)
    {
        task = confirmpasswordrunnable;
    }

    @Override
    public final void run()
    {
        task.activity.hideProgress();
        Toast.makeText(task.activity, 0x7f070b0c, 0).show();
        task.activity.setResult(-1);
        task.activity.finish();
    }
}
