/*
 * Handles the alert shown after an unknown E2EE failure in ChatHistoryRequestCallback. Its click
 * deletes the failed message from the current chat and refreshes the chat list; it does not run
 * the task again.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

final class RetryClickListener2 implements DialogInterface.OnClickListener
{
	final ChatHistoryRequestCallback parent;

	RetryClickListener2(ChatHistoryRequestCallback chathistorycallback)
	{
		parent = chathistorycallback;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		// The message id comes from the callback that showed the alert.
		ChatHistoryActivity.screenState.deleteMessageFromRoom(ChatHistoryContext.getChatId(), Long.valueOf(parent.messageId));
		parent.parent.activity.refreshChatList();
	}
}
