/*
 * Queued by HistoryLoadTask on a thread pool, it looks up the text of the chat's latest message
 * and posts it with the chat id as a MessageEvent, and posts nothing when no message exists or the
 * text is empty.
 */
package jp.quatenex.line.androig.activity.chathistory.list;

import unnamed.ChatBo;
import unnamed.ChatHistory;
import unnamed.MessageEvent;
import unnamed.StringUtils;

final class MessageTextRunnable implements Runnable
{
    final ChatHistory result;
    final com.linecorp.rxeventbus.EventBus eventBus;

    MessageTextRunnable(ChatHistory paramChatHistory, com.linecorp.rxeventbus.EventBus paramRxBus)
    {
        this.result = paramChatHistory;
        this.eventBus = paramRxBus;
    }

    @Override
    public final void run()
    {
        String str = this.result.getChatId();
        // The text of the chat's latest message (its content column).
        unnamed.ChatMessage2 latest = unnamed.ChatHistoryDao.getLatestChatMessage(str);
        String localMessageText = latest != null ? latest.getDescription() : null;
        if (!StringUtils.isEmpty(localMessageText))
            this.eventBus.post(new MessageEvent(str, localMessageText));
    }
}
