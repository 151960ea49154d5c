package jp.quatenex.line.androig.activity.addfriend;

import android.os.Handler;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

/**
 * Result of adding (or blocking) a recommended user: the progress closes and the list is
 * requeried, or the error is shown.
 * Both are posted to the activity's handler.
 */
final class FriendInfoHandler extends WeakHandlerOperationCallback
{
    final AddfriendActivity activity;

    FriendInfoHandler(AddfriendActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        if (activity.isFinishing())
        {
            return;
        }
        activity.dismissProgressDialog();
        activity.refreshListView();
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
    {
        if (activity.isFinishing())
        {
            return;
        }
        activity.dismissProgressDialog();
        activity.showError(error);
    }
}
