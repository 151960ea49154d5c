package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * In-chat search event subscriber of a chat room screen, bound to its activity. The first commit
 * names no search event for the chat screen, so it subscribes to none yet.
 */
final class SearchHandler {
    final ChatHistoryActivity activity;

    SearchHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }
}
