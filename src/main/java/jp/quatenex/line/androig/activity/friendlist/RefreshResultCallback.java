/*
 * Operation callback for the buddy list activity, with results delivered through a handler. Both
 * outcomes close the shared FriendActionManager progress dialog. An error then shows an error
 * dialog; success reloads the adapter and either notifies the activity or closes it.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class RefreshResultCallback extends WeakHandlerOperationCallback
{
    final FriendBuddyListActivity activity;

    RefreshResultCallback(FriendBuddyListActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
    {
        // Once the activity is finishing nothing runs, not even closing the progress dialog.
        if (!this.activity.isFinishing()) {
            FriendActionManager.getInstance().dismissProgressDialog();
            ErrorDialogs.showError(this.activity, error, null);
        }
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        if (!this.activity.isFinishing()) {
            FriendActionManager.getInstance().dismissProgressDialog();
            this.activity.adapter.refresh();
            // If the list is empty after the reload, the activity finishes instead of showing
            // nothing.
            if (this.activity.adapter.getCount() > 0) {
                this.activity.onBuddyListChanged();
            } else {
                this.activity.finish();
            }
        }
    }
}
