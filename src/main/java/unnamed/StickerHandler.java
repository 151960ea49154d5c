package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * Sticker event subscriber of a chat room screen, bound to its activity. The first commit names no
 * sticker event for the chat screen, so it subscribes to none yet.
 */
final class StickerHandler {
    final ChatHistoryActivity activity;

    StickerHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }
}
