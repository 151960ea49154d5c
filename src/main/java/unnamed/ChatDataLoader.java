package unnamed;

import android.database.Cursor;

/**
 * Loads, off the UI thread, the cursor over a chat's image messages (oldest first) for the photo
 * viewer. After cancel() a load gives null, and a cursor that arrives late is closed.
 */
public final class ChatDataLoader {
    private final String chatId;
    private volatile boolean cancelled;

    public ChatDataLoader(String chatId) {
        this.chatId = chatId;
    }

    public final Cursor loadCursor() {
        if (cancelled) {
            return null;
        }
        Cursor cursor = ChatHistoryDao.queryImageMessages(chatId);
        if (cancelled && cursor != null) {
            cursor.close();
            return null;
        }
        return cursor;
    }

    public final void cancel() {
        cancelled = true;
    }
}
