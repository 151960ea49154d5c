package jp.quatenex.line.androig.activity.addfriend;

import android.os.Handler;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

/**
 * Result of an invitation sent from the screen: the progress closes and the list is requeried,
 * or the error is shown.
 * Both are posted to the activity's handler.
 */
final class NotifyInviteHandler extends WeakHandlerOperationCallback
{
    final AddfriendActivity activity;

    NotifyInviteHandler(AddfriendActivity activity, Handler handler)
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
