/*
 * Read-only view of a window of chat messages and the Cursor they came from, filled by
 * MediaCursorBuilder. Lookups go from position to message through positions, and from message id
 * or server id to position through idIndex and mediaIndex. The anchor and boundary ids are fixed
 * at build time. close closes the underlying cursor, and getCursor still returns that closed
 * cursor afterwards.
 */
package unnamed;

import android.database.Cursor;
import jp.quatenex.gallery.android.media.LongKeyMap;
import android.util.SparseArray;

import jp.quatenex.gallery.android.media.LongKeyMap;

public final class MediaCursor
        implements ChatHistory
{
    private final String name;
    private final LongKeyMap<Integer> idIndex;
    private final LongKeyMap<Integer> mediaIndex;
    private final PageWindow window;
    private final Cursor cursor;
    /**
     * Maps position to message; its size is the number of messages added, even when the positions
     * are not contiguous.
     */
    private final SparseArray<ChatMessage> positions;
    private final long anchorId;
    private final long firstId;
    private final long lastId;
    private final long maxChatHistoryId;
    private final int firstIndex;

    @Override
    public final String getChatId()
    {
        return name;
    }

    @Override
    public final PageWindow getWindow()
    {
        return window;
    }

    @Override
    public final int getSize()
    {
        return positions.size();
    }

    @Override
    public final int getFirstIndex()
    {
        return firstIndex;
    }

    @Override
    public final int positionOf(long messageId)
    {
        Integer integer = idIndex.get(messageId);
        // -1 means the id was never added.
        return integer != null ? integer.intValue() : -1;
    }

    @Override
    public final int positionOfRange(long id, long serverId, boolean deleteIfPresent)
    {
        int position = -1;

        // Precedence: a positive local id wins, then a server id other than -1, then the anchor
        // message's position, but only when deleteIfPresent is true. Example: id 0 and serverId 42
        // look up 42 in mediaIndex; id 0, serverId -1 and deleteIfPresent false give -1.
        if (id > 0L) {
            position = positionOf(id);
        } else if (serverId != -1) {
            // get position in media cursor from serverId
            Integer idx = mediaIndex.get(serverId);
            position = idx != null ? idx.intValue() : -1;
        } else if (deleteIfPresent) {
            position = positionOf(anchorId);
        }

        return position;
    }

    @Override
    public final long idAt(int position)
    {
        ChatMessage chatHistory = getMessage(position);
        return chatHistory.getMessageId();
    }

    @Override
    public final ChatMessage getMessage(int position)
    {
        ChatMessage chatHistory = positions.get(position);
        // A missing position yields ChatMessage.EMPTY instead of null, so idAt returns EMPTY's id
        // there.
        return chatHistory != null ? chatHistory : ChatMessage.EMPTY;
    }

    @Override
    public final boolean isLoaded()
    {
        // True once the builder saw a message from another sender with an unread count of zero or
        // less.
        return anchorId != -1;
    }

    @Override
    public final long getAnchorId()
    {
        return anchorId;
    }

    @Override
    public final long getFirstId()
    {
        return firstId;
    }

    @Override
    public final long getLastId()
    {
        return lastId;
    }

    @Override
    public final long getFirstTime()
    {
        // Returns the message id of the first message from another sender added to the builder, or
        // -1 when there was none.
        return maxChatHistoryId;
    }

    @Override
    public final long getLastTime()
    {
        // Key at index 0 of mediaIndex, a server id; -1 when no message had a server id.
        return mediaIndex.size() != 0 ? mediaIndex.keyAt(0) : -1L;
    }

    @Override
    public final long getVersion()
    {
        int size = mediaIndex.size();
        // Key at the last index of mediaIndex, also a server id, or -1 when it is empty.
        return size != 0 ? mediaIndex.keyAt(size - 1) : -1L;
    }

    @Override
    public final Cursor getCursor()
    {
        return cursor;
    }

    @Override
    public final void close()
    {
        cursor.close();
    }

    MediaCursor(String chatId, PageWindow window, Cursor cursor, LongKeyMap<Integer> idIndex, LongKeyMap<Integer> mediaIndex, SparseArray<ChatMessage> positions, long anchorId, long firstId, long lastId, long maxChatHistoryId, int firstIndex)
    {
        name = chatId;
        this.window = window;
        this.cursor = cursor;
        this.idIndex = idIndex;
        this.mediaIndex = mediaIndex;
        this.positions = positions;
        this.anchorId = anchorId;
        this.firstId = firstId;
        this.lastId = lastId;
        this.maxChatHistoryId = maxChatHistoryId;
        this.firstIndex = firstIndex;
    }

}
