/*
 * Ends the password change: hides progress, shows a completion toast, sets the result for the
 * caller and finishes the activity.
 */
package com.linecorp.linepay.activity.password;

import android.widget.Toast;
import jp.quatenex.line.androig.R;

final class ChangePasswordUpdateSuccess implements Runnable {
    final ChangePasswordUpdateTask task;

    ChangePasswordUpdateSuccess(ChangePasswordUpdateTask task) {
        this.task = task;
    }

    public final void run() {
        task.activity.hideProgress();
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(task.activity, R.string.pay_password_change_complete, 0).show();
        // -1 is Activity.RESULT_OK.
        task.activity.setResult(-1);
        task.activity.finish();
    }
}
