/*
 * Result callback for FriendListPresenter operations, delivered through a handler. Both outcomes
 * close the presenter's progress dialog. An error then shows an error dialog for the activity, and
 * success posts FRIEND_LIST on the event bus.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.app.Activity;
import android.os.Handler;

import com.linecorp.rxeventbus.EventBus;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.ListTab;
import unnamed.WeakHandlerOperationCallback;

final class RequestResultCallback extends WeakHandlerOperationCallback
{
    final Activity activity;

    final EventBus eventBus;

    final FriendListPresenter owner;

    public RequestResultCallback(Handler handler, Activity activity, EventBus eventBus, FriendListPresenter owner)
    {
        super(handler);
        this.activity = activity;
        this.eventBus = eventBus;
        this.owner = owner;
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
    {
        // Once the activity is finishing, the progress dialog is not closed and no error is shown.
        if (!this.activity.isFinishing()) {
            FriendListPresenter.dismissProgress(this.owner);
            ErrorDialogs.showError(this.activity, error, null);
        }
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        if (!this.activity.isFinishing()) {
            FriendListPresenter.dismissProgress(this.owner);
            // A null event bus still closes the progress dialog, but then FRIEND_LIST is never posted.
            if (this.eventBus != null) {
                this.eventBus.post(ListTab.FRIEND_LIST);
            }
        }
    }
}
