package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * Profile event subscriber of a chat room screen, bound to its activity. The first commit names no
 * profile event for the chat screen, so it subscribes to none yet.
 */
final class ChatProfileHandler {
    final ChatHistoryActivity activity;

    ChatProfileHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }
}
