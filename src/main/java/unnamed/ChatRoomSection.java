/*
 * Presents a chat-room query cursor as a list section, with a header at position 0 followed by one
 * item per row. Items are cached per position and reused, but they all share the section's single
 * cursor. Because getItem moves that cursor, each returned item is valid only until the next
 * getItem call. The section owns the cursor, and close releases it.
 */
package unnamed;

import android.database.Cursor;
import android.util.SparseArray;

import java.util.List;

public final class ChatRoomSection implements ClosableSection, ResultSection {

    private final Cursor cursor;
    private final SparseArray<ChatRoomItem> itemCache;
    private final HeaderItem header;
    private final String keyword;
    private final List<String> roomIds;

    public ChatRoomSection(Cursor cursor, List<String> newMarks, HeaderItem header, String keyword) {
        itemCache = new SparseArray<ChatRoomItem>();

        this.cursor = cursor;
        this.header = header;
        // Binding the header here lets it answer its section type and query.
        this.header.setSection(this);
        roomIds = newMarks;
        this.keyword = keyword;
    }

    public final int getItemCount() {
        // The extra one is the header; for example, 3 rows give 4 items.
        return cursor.getCount() + 1;
    }

    // Position 0 is the header; later positions are cursor rows, shifted by one.
    public final ResultItem2 getItem(int position) {
        ResultItem2 item;

        if (position == 0) {
            item = header;
        } else {
            cursor.moveToPosition(position - 1);

            ChatRoomItem obj = (ChatRoomItem) itemCache.get(position);
            if (obj == null) {
                obj = new ChatRoomItem(cursor, roomIds, (byte) 0);
                itemCache.put(position, obj);
            }
            // Section, cursor, room ids and position are reassigned on every access, including for
            // cached items.
            obj.setSection(this);
            obj.cursor = cursor;
            obj.roomIds = roomIds;
            obj.setPosition(position);
            item = obj;
        }
        return item;
    }

    public final SectionType getSectionType() {
        return SectionType.CHAT_ROOM;
    }

    public final void close() {
        cursor.close();
    }

    public final String getQuery() {
        return keyword;
    }
}
