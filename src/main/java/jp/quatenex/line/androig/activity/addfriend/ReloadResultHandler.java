/*
 * Receives a reload result: unless the activity is finishing, it dismisses the progress dialog,
 * then refreshes the list on success or shows an error dialog on failure.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class ReloadResultHandler extends WeakHandlerOperationCallback
{
    final AddfriendActivity activity;

    ReloadResultHandler(final AddfriendActivity activity, final Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onSuccessPosted(final AbstractReceiveOperation result)
    {
        if (activity.isFinishing())
        {
            return;
        }

        activity.dismissProgressDialog();
        activity.refreshListView();
    }

    @Override
    public final void onErrorPosted(final AbstractReceiveOperation result, final Throwable e)
    {
        if (activity.isFinishing())
        {
            return;
        }

        activity.dismissProgressDialog();
        // The activity itself is the context here, where other handlers pass activity.context.
        ErrorDialogs.showError(activity, e, null);
    }
}
