package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * Message sync event subscriber of a chat room screen, bound to its activity. The first commit names no
 * message sync event for the chat screen, so it subscribes to none yet.
 */
final class MessageSyncHandler {
    final ChatHistoryActivity activity;

    MessageSyncHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }
}
