/*
 * Marks a chat as read once a send from the watch finishes, and routes send errors to the shared
 * error handler. It is created with the chat id by the text and sticker sends in
 * LineAccessForWatchImpl, and it keeps a reference to that service so it can reach the service's
 * handler.
 */
package jp.quatenex.line.androig.access.remote;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.ChatReadMarker;

import unnamed.ChatHistoryDao;
import unnamed.PushNotificationManager;
import unnamed.SendCallbackAdapter;
import unnamed.TalkProxyErrorHandler;

final class ChatHistoryCallback extends SendCallbackAdapter {
    final String chatId;
    final LineAccessForWatchImpl service;

    public ChatHistoryCallback(LineAccessForWatchImpl lineAccessForWatchImpl, String chatId) {
        this.service = lineAccessForWatchImpl;
        this.chatId = chatId;
    }

    /**
     * Marks the chat read up to the newest received server message id and then clears its pending
     * push notification, so the phone no longer shows it as unread.
     */
    @Override
    public final void onFinished() {
        String lastMessageId = ChatHistoryDao.getLastReceivedServerId(this.chatId);
        ChatReadMarker.getInstance().markAsRead(this.chatId, lastMessageId);
        PushNotificationManager.getInstance().cancelNotification(this.chatId);
    }

    @Override
    public final void handleError(Throwable error) {
        // Passes the service's handler, which stays null until setPushEnabled has run at least
        // once.
        TalkProxyErrorHandler.handleTalkProxyError(ApplicationHolder.getApplication(), error, this.service.handler, true);
    }
}
