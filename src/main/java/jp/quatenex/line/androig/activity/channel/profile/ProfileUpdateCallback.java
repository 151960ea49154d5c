/*
 * Receives the result of the request that clears the profile picture and finishes
 * ChangeLineProfileActivity with status 3 on success or status 1 on error.
 */
package jp.quatenex.line.androig.activity.channel.profile;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.TalkProxyErrorHandler;
import unnamed.ToastUtil;
import unnamed.WeakHandlerOperationCallback;

final class ProfileUpdateCallback extends WeakHandlerOperationCallback
{

    final ChangeLineProfileActivity activity;

    ProfileUpdateCallback(ChangeLineProfileActivity changelineprofileactivity, Handler handler)
    {
        super(handler);
        activity = changelineprofileactivity;
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation receiveoperation, Throwable throwable)
    {
        // A result that arrives after the activity started finishing is dropped, so no dialog or
        // toast appears over a closing screen.
        if (!activity.isFinishing())
        {
            activity.activityHelper.hideLoading();
            // The proxy error handler gets the first chance; the generic error dialog is shown
            // only when it reports the error as unhandled.
            if (!TalkProxyErrorHandler.handleTalkProxyErrorInActivity(activity, throwable))
            {
                ErrorDialogs.showErrorDialog(activity, throwable, null);
            }
            activity.finishFailed();
        }
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation receiveoperation)
    {
        if (!activity.isFinishing())
        {
            activity.activityHelper.hideLoading();
            ToastUtil.show(2131168944);
            activity.finishWithStatus(true);
        }
    }
}
