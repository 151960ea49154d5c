/*
 * Handles the success and error results of the delete-all request for the settings activity. Both
 * paths first check that the activity is not finishing, so a result that arrives after the screen
 * has begun closing is dropped.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class DeleteAllCallback extends WeakHandlerOperationCallback
{
    final DeleteAllConfirmListener listener;
    
    DeleteAllCallback(final DeleteAllConfirmListener a, final Handler handler)
    {
        super(handler);
        this.listener = a;
    }
    
    @Override
    public final void onSuccessPosted(final AbstractReceiveOperation abstractReceiveOperation)
    {
        if(!this.listener.activity.isFinishing()) {
            this.listener.activity.activityHelper.hideLoading();
            final ChatSettingsActivity activity = this.listener.activity;
            // historyDeleted is set before putResultExtras and finish, so the result is built with
            // the flag already true.
            activity.historyDeleted = true;
            activity.putResultExtras();
            this.listener.activity.finish();
        }
    }
    
    @Override
    public final void onErrorPosted(final AbstractReceiveOperation abstractReceiveOperation, final Throwable t)
    {
        if(!this.listener.activity.isFinishing()) {
            this.listener.activity.activityHelper.hideLoading();
            // On error the loading indicator is hidden and the activity stays open, showing an
            // error dialog.
            ErrorDialogs.showError(this.listener.activity, t, null);
        }
    }
}
