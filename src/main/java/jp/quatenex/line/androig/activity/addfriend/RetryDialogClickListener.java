/*
 * Closes its dialog and sends a friend request for targetId, with the activity's searchCallback
 * receiving the result.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

final class RetryDialogClickListener implements DialogInterface.OnClickListener
{
    final AddfriendActivity activity;
    final String targetId;

    RetryDialogClickListener(final AddfriendActivity activity, final String targetId)
    {
        this.activity = activity;
        this.targetId = targetId;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        // which is ignored, so any button of the dialog triggers the request.
        dialog.dismiss();
        activity.addFriendRequest(targetId, activity.searchCallback);
    }
}
