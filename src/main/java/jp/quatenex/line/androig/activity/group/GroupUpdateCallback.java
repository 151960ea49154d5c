/*
 * Receives the result of the operation started by GroupLeaveClickListener and hides the progress
 * dialog in both outcomes. Success finishes the activity. Failure shows an error dialog that
 * reports back through activity.errorListener. Progress is hidden before either step so it never
 * stays up behind a closed screen or a dialog.
 */
package jp.quatenex.line.androig.activity.group;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class GroupUpdateCallback extends WeakHandlerOperationCallback
{
    final GroupMembersActivity activity;

    GroupUpdateCallback(GroupMembersActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable throwable)
    {
        activity.progressDialog.hideProgress();
        ErrorDialogs.showErrorDialog(activity.context, throwable, activity.errorListener, null);
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        activity.progressDialog.hideProgress();
        activity.finish();
    }
}
