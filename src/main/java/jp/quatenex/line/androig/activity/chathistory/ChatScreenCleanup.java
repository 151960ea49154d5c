package jp.quatenex.line.androig.activity.chathistory;

import unnamed.TypingStatusManager;

/**
 * Done when the chat screen leaves the front: the "typing" mark of its chat is ended at once,
 * so the partner does not stay shown as typing while the screen is away.
 */
final class ChatScreenCleanup
{
    private ChatScreenCleanup()
    {
    }

    static void cleanup()
    {
        String chatId = ChatHistoryContext.getChatId();
        if (chatId != null)
            TypingStatusManager.getInstance().onMessageReceiving(chatId);
    }
}
