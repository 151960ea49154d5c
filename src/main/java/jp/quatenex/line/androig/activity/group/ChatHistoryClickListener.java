/*
 * Positive button of the join-result alert: it dismisses that alert and then the join dialog, and
 * opens chat history for the dialog's group. It reads the dialog and the context through the
 * shared GroupJoinHandler.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;

final class ChatHistoryClickListener implements DialogInterface.OnClickListener {

    final GroupJoinHandler handler;

    ChatHistoryClickListener(GroupJoinHandler groupJoinHandler) {
        this.handler = groupJoinHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        GroupJoinDialog joinDialog = this.handler.dialog;
        // An IllegalArgumentException from dismissing the join dialog is ignored, so the chat
        // screen still opens.
        try {
            joinDialog.dismiss();
        } catch (final IllegalArgumentException e) {
            // do nothing.
        }
        this.handler.context.startActivity(ChatHistoryActivity.createIntent(this.handler.context, ChatHistoryRequest.forGroupId(this.handler.dialog.groupId)));
    }
}
