/*
 * Handles the outcome of a posted operation for a user id: on success it clears the input, shows
 * the user as unavailable, changes a text view and shows a long toast; on error it shows the error
 * with a listener that returns to the result page.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class SearchResultCallback extends WeakHandlerOperationCallback
{
    final AddFriendByUserIdActivity activity;
    final String userId;

    SearchResultCallback(AddFriendByUserIdActivity activity, Handler handler, String s)
    {
        super(handler);
        this.activity = activity;
        userId = s;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        activity.activityHelper.dismissProgress();
        activity.inputText.setText("");
        AddFriendByUserIdActivity.showUnavailableUser(activity, false, userId);
        ((TextView)activity.findViewById(0x7f0f0125)).setText(0x7f0704cb);
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity.context, 0x7f07015d, 1).show();
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable throwable)
    {
        // Nothing is shown on a finishing activity, so no dialog is raised over a screen that is
        // closing.
        if(!activity.isFinishing())
        {
            activity.activityHelper.dismissProgress();
            ErrorDialogs.show(activity.context, throwable, new RetryClickListener(this));
        }
    }
}
