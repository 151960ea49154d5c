package com.linecorp.linepay.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Result of sending the edited registration info: success closes the screen with RESULT_OK, a
 * failure shows the error and keeps the input.
 */
final class UserInfoUpdateCallback extends AsyncTaskCallback<Void>
{
    final MyInfoActivity activity;

    UserInfoUpdateCallback(MyInfoActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Void result, Throwable error)
    {
        activity.dismissDialog();
        if (success)
        {
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1);
            activity.finish();
        } else
        {
            activity.handleError(error);
        }
    }
}
