package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * Album event subscriber of a chat room screen, bound to its activity. The first commit names no
 * album event for the chat screen, so it subscribes to none yet.
 */
final class AlbumHandler {
    final ChatHistoryActivity activity;

    AlbumHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }
}
