/*
 * On confirmation, sends a request that removes the chat and shows loading until the callback
 * reports back. Nothing happens when the chat id is empty.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

import unnamed.ChatBo;
import unnamed.OperationExecutor;
import unnamed.SendChatRemovedRequest;
import unnamed.StringUtils;

final class DeleteAllConfirmListener implements DialogInterface.OnClickListener
{
    final ChatSettingsActivity activity;
    
    DeleteAllConfirmListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n)
    {
        final String chatId = this.activity.chatId;
        if(!StringUtils.isEmpty(chatId)) {
            this.activity.activityHelper.showLoading();
            ChatHistoryActivity.getScreenState();
            final String roomField = ChatBo.getRoomField(chatId);
            // The callback is bound to the activity's handler. DeleteAllCallback then hides
            // loading and either finishes the activity or shows an error.
            OperationExecutor.getInstance().execute(new SendChatRemovedRequest(chatId, roomField, false, new DeleteAllCallback(this, this.activity.handler)));
        }
    }
}
