/*
 * Opens the chat screen for the user held in the activity's ownerId, building the Intent from a
 * ChatHistoryRequest for that id.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;

import unnamed.StringUtils;

final class ChatHistoryClickListener implements View.OnClickListener {
    final AddFriendByQRCodeActivity activity;

    ChatHistoryClickListener(AddFriendByQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The tap is ignored unless StringUtils.isNotEmpty accepts ownerId, which FriendLoadTask
        // sets for users who are not yet normal friends.
        if(StringUtils.isNotEmpty(this.activity.ownerId)) {
            Intent intent = ChatHistoryActivity.createIntent(this.activity.context, ChatHistoryRequest.create(this.activity.ownerId));
            this.activity.startActivity(intent);
        }
    }
}
