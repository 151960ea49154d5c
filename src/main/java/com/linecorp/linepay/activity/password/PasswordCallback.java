/*
 * Async callback for InputPasswordAuthNoActivity. On success it notifies the activity, stores the
 * returned string as authMethod and, if asked, shows a short toast. On failure it passes the error
 * to handleRequestError.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;
import android.widget.Toast;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class PasswordCallback extends AsyncTaskCallback
{
    final InputPasswordAuthNoActivity activity;
    final boolean showToast;

    PasswordCallback(final InputPasswordAuthNoActivity inputpasswordauthnoactivity, final Handler handler, final boolean flag)
    {
        super(handler);
        activity = inputpasswordauthnoactivity;
        showToast = flag;
    }

    @Override
    public final void onComplete(final boolean flag, final Object obj, final Throwable throwable)
    {
        String s = (String)obj;
        if(flag)
        {
            // Called before authMethod is assigned, so at this point the field still holds the
            // previous value.
            activity.onPasswordLoaded();
            activity.authMethod = s;
            if(showToast)
                Toast.makeText(activity, 0x7f070b13, 0).show();
        } else
        {
            activity.handleRequestError(throwable);
        }
    }
}
