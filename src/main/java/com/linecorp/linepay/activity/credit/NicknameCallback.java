/*
 * Completion handler for a nickname request on the edit screen. On success it stores the returned
 * string in the activity's nickname field; on failure it shows the error.
 */
package com.linecorp.linepay.activity.credit;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class NicknameCallback extends AsyncTaskCallback
{

    final EditCreditCardActivity activity;

    NicknameCallback(EditCreditCardActivity editcreditcardactivity, Handler handler)
    {
        super(handler);
        activity = editcreditcardactivity;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        // The cast runs before the success check, so the result must be a String or null even when
        // the request failed.
        String nickname = (String)obj;
        if (flag)
        {
            activity.nickname = nickname;
            return;
        } else
        {
            activity.showError(throwable);
            return;
        }
    }
}
