/*
 * Handles the result of the PIN code check started from InputPasswordAuthNoActivity, delivered
 * through the handler given to the constructor. It always hides progress first. A failed call
 * shows the error; otherwise the result's success field chooses between a confirm dialog and the
 * reset password screen.
 */
package com.linecorp.linepay.activity.password;

import android.content.Intent;
import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import unnamed.DialogUtils;
import unnamed.VerifyTTSPinCodeSuccess;
import com.linecorp.linepay.IntentFactory;

final class AuthResultCallback extends AsyncTaskCallback
{
    final InputPasswordAuthNoActivity activity;

    AuthResultCallback(final InputPasswordAuthNoActivity inputpasswordauthnoactivity, final Handler handler)
    {
        super(handler);
        activity = inputpasswordauthnoactivity;
    }

    @Override
    public final void onComplete(final boolean flag, final Object obj, final Throwable throwable)
    {
        // The cast happens before the flag is checked, but the result is only dereferenced inside
        // the success branch.
        VerifyTTSPinCodeSuccess verifyttspincodesuccess = (VerifyTTSPinCodeSuccess)obj;
        activity.hideProgress();
        if(flag)
        {
            if(verifyttspincodesuccess.success)
            {
                String s = verifyttspincodesuccess.message;
                DialogUtils.showConfirmDialog(activity, s, new RetryAuthClickListener(this));
            } else
            {
                PasswordLockManager.INSTANCE.suppressNextLock();
                Intent intent = IntentFactory.createResetPasswordIntent(activity);
                // The reset screen gets the activity's current auth token under extra_auth_token,
                // and its answer comes back under request code 100.
                intent.putExtra("extra_auth_token", activity.authToken);
                activity.startActivityForResult(intent, 100);
            }
        } else
        {
            activity.showError(throwable);
        }
    }
}
