/*
 * Asks KeyboardUtil to hide the soft keyboard for the activity's password input. It is wrapped as
 * a Runnable so it can be posted and run later.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.KeyboardUtil;

final class HideKeyboardRunnable
    implements Runnable
{
    final PayBasePasswordActivity activity;

    HideKeyboardRunnable(PayBasePasswordActivity paybasepasswordactivity)
    {
        activity = paybasepasswordactivity;
    }

    @Override
    public final void run()
    {
        KeyboardUtil.hideKeyboard(activity, activity.passwordInput);
    }
}
