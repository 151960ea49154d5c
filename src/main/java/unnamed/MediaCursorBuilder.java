/*
 * Builds a MediaCursor by indexing messages one at a time through add, then passing its maps and
 * tracked ids to the MediaCursor constructor in build. The maps are passed by reference, so
 * messages added after build also appear in the built cursor.
 */
package unnamed;

import android.database.Cursor;
import jp.quatenex.gallery.android.media.LongKeyMap;
import android.util.SparseArray;

import jp.quatenex.gallery.android.media.LongKeyMap;

public final class MediaCursorBuilder
{

    private final String name;
    private final String chatId;
    private final LongKeyMap<Integer> idIndex;
    private final LongKeyMap<Integer> mediaIndex;
    private final PageWindow window;
    private final SparseArray<ChatMessage> positions;
    private long anchorId;
    private long firstId;
    private long lastId;
    private long maxChatHistoryId;
    private final int firstIndex;

    public final void add(ChatMessage chatmessage, int index)
    {
        long id = chatmessage.getMessageId();
        long mediaId = chatmessage.getServerId();
        // name, the first constructor argument, is what isSentByOther checks against; chatId, the
        // second, becomes the built cursor's chat id.
        boolean flag = chatmessage.isSentByOther(name);
        boolean flag1 = (flag && chatmessage.getUnreadCount() <= 0) ? true : false;
        positions.put(index, chatmessage);
        idIndex.put(id, Integer.valueOf(index));
        if(mediaId != -1) {
            mediaIndex.put(mediaId, Integer.valueOf(index));
        }

        // Each qualifying message overwrites anchorId and firstId, so they end on the last one
        // added, while lastId keeps the first server id other than -1. Example: A (server 5) then
        // B (server 9) give anchorId = B's id, firstId 9 and lastId 5.
        if(flag1)
        {
            anchorId = id;
            firstId = mediaId;
            if(lastId == -1) {
                lastId = mediaId;
            }
        }

        // Set once, from the first message sent by another, whatever its unread count.
        if(flag && maxChatHistoryId == -1) {
            maxChatHistoryId = id;
        }
    }

    public final ChatHistory build(Cursor cursor)
    {
        return new MediaCursor(chatId, window, cursor, idIndex, mediaIndex, positions, anchorId, firstId, lastId, maxChatHistoryId, firstIndex);
    }

    MediaCursorBuilder(String s, String s1, PageWindow window, int i)
    {
        idIndex = new LongKeyMap();
        mediaIndex = new LongKeyMap();
        positions = new SparseArray();
        anchorId = -1L;
        firstId = -1L;
        lastId = -1L;
        maxChatHistoryId = -1L;
        name = s;
        chatId = s1;
        this.window = window;
        firstIndex = i;
    }
}
