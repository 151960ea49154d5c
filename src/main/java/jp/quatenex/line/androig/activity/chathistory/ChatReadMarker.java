package jp.quatenex.line.androig.activity.chathistory;

import unnamed.OperationExecutor;
import unnamed.SendChatCheckedRequest;
import unnamed.StringUtils;

/**
 * Marks a chat read up to a message: locally and towards the server (the senders see it read),
 * through a queued "chat checked" request.
 */
public final class ChatReadMarker {

    private static final ChatReadMarker INSTANCE = new ChatReadMarker();

    private ChatReadMarker() {
    }

    public static ChatReadMarker getInstance() {
        return INSTANCE;
    }

    public void markAsRead(String chatId, String lastMessageId) {
        if (StringUtils.isEmpty(chatId)) {
            return;
        }
        OperationExecutor.getInstance().execute(new SendChatCheckedRequest(chatId, lastMessageId, null));
    }
}
