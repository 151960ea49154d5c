package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * Notification event subscriber of a chat room screen, bound to its activity. The first commit names no
 * notification event for the chat screen, so it subscribes to none yet.
 */
final class NotificationHandler {
    final ChatHistoryActivity activity;

    NotificationHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }
}
