package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;

/**
 * The found user is already a friend, so the button opens the chat with that user instead of
 * sending a request.
 */
final class UserActionClickListener implements View.OnClickListener
{
    final AddFriendByUserIdActivity activity;
    final String targetId;

    UserActionClickListener(AddFriendByUserIdActivity activity, String targetId)
    {
        this.activity = activity;
        this.targetId = targetId;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivity(ChatHistoryActivity.createIntent(activity, ChatHistoryRequest.create(targetId)));
    }
}
