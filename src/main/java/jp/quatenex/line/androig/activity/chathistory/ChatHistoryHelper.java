package jp.quatenex.line.androig.activity.chathistory;

import unnamed.ChatDao;
import unnamed.DatabaseManager;

/**
 * Chat-room bookkeeping for senders outside the chat screen (the push dialog).
 */
public final class ChatHistoryHelper
{
    private ChatHistoryHelper()
    {
    }

    /** Makes sure the database manager is set up before the chat table is written. */
    public static void initialize()
    {
        DatabaseManager.getInstance();
    }

    /**
     * Records that the text typed for chatId was taken out of the input: the chat's saved input
     * text becomes inputText (null clears it). An empty chatId changes nothing.
     */
    public static void markSent(String chatId, String inputText)
    {
        ChatDao.setInputText(chatId, inputText);
    }
}
