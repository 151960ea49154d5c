package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * Chat banner event subscriber of a chat room screen, bound to its activity. The first commit names no
 * banner event for the chat screen, so it subscribes to none yet.
 */
final class ChatBannerHandler {
    final ChatHistoryActivity activity;

    ChatBannerHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }
}
