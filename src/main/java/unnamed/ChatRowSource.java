package unnamed;

import android.database.Cursor;

import java.util.Date;

/**
 * What a chat-list row shows, read from a row of the chats table: last message and its sender and
 * time, the chat's type and id, its unread count and whether it is pinned.
 */
public interface ChatRowSource {
    String getMessageText(Cursor rowCursor);

    Date getTimestamp(Cursor rowCursor);

    ChatType getRoomType(Cursor rowCursor);

    String getRoomId(Cursor rowCursor);

    /** The mid of the last message's sender. */
    String getSenderName(Cursor rowCursor);

    int getUnreadCount(Cursor rowCursor);

    boolean isPinned(Cursor rowCursor);
}
