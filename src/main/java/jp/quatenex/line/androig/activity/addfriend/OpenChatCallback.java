/*
 * Receives the result of a profile load for one user id and, while the activity is alive, closes
 * the progress indicator before doing one of four things: it opens a chat with that id, reports
 * the contact as unavailable, shows a message for a missing profile, or shows the error.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Context;
import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.Contact2;
import unnamed.DialogUtils;
import unnamed.ProfileLoadCallback;

final class OpenChatCallback implements ProfileLoadCallback
{
    final AddFriendByUserIdActivity activity;
    final String userId;

    OpenChatCallback(AddFriendByUserIdActivity activity, String s)
    {
        super();
        this.activity = activity;
        userId = s;
    }

    @Override
    public final void onLoaded(Contact2 contact)
    {
        // A null contact passed to onLoaded is handled as unavailable; onMissing is a separate
        // callback with its own message.
        if(!activity.isFinishing())
        {
            activity.activityHelper.dismissProgress();
            if(contact != null)
            {
                // The chat is opened for the id given at construction, not for an id read from the
                // loaded contact.
                activity.startActivity(ChatHistoryActivity.createIntent(activity.context, ChatHistoryRequest.forChat(userId)));
            } else
            {
                DialogUtils.showContactUnavailable((Context)activity.context, (DialogInterface.OnClickListener)null);
            }
        }
    }

    @Override
    public final void onMissing()
    {
        // Skipped while finishing, like onLoaded and onFailed.
        if(!activity.isFinishing())
        {
            activity.activityHelper.dismissProgress();
            DialogUtils.showMessage(activity.context, 0x7f0706bc, null);
        }
    }

    @Override
    public final void onFailed(Exception exception)
    {
        if(!activity.isFinishing())
        {
            activity.activityHelper.dismissProgress();
            ErrorDialogs.show(activity.context, exception, null);
        }
    }
}
