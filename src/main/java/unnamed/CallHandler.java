package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * Call event subscriber of a chat room screen, bound to its activity. The first commit names no
 * call event for the chat screen, so it subscribes to none yet.
 */
final class CallHandler {
    final ChatHistoryActivity activity;

    CallHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }
}
