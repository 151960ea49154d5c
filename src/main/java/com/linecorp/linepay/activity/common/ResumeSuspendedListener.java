/*
 * Click listener for a user-suspended account on the invalid-app screen; it opens the
 * lock-password screen in RESUME_SUSPENDED_USER activation mode.
 */
package com.linecorp.linepay.activity.common;

import android.view.View;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.password.ActivationMode;

final class ResumeSuspendedListener implements View.OnClickListener
{
    final PayAppInvalidActivity activity;

    ResumeSuspendedListener(PayAppInvalidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(IntentFactory.createLockPasswordIntent( this.activity, ActivationMode.RESUME_SUSPENDED_USER));
    }
}
