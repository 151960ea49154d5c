package unnamed;

import android.database.Cursor;

/**
 * A loaded page of chat history.
 */
public interface ChatHistory {

    boolean isLoaded();

    /**
     * Retrieves the message at the specified index.
     * @param index to be selected from
     * @return the message at the given index
     */
    ChatMessage getMessage(int index);

    /**
     * @return the page window this history was loaded for
     */
    PageWindow getWindow();

    /**
     * @return the number of messages accessible from this history
     */
    int getSize();

    int getFirstIndex();

    /**
     * @return the cursor backing this history
     */
    Cursor getCursor();

    /**
     * @return the anchor message ID; otherwise, -1
     */
    long getAnchorId();

    long getFirstId();

    long getLastId();

    long getFirstTime();

    long getLastTime();

    long getVersion();

    /**
     * Gets the numeric index of the message with the specified message ID, if that message exists in the list.
     *
     * @param serverId the message ID to look up
     * @return the 0-indexed position of this message
     */
    int positionOf(long serverId);

    int positionOfRange(long before, long after, boolean optional);

    /**
     * Retrieves the message ID of the message at the specified index.
     *
     * @param index the position to look up
     * @return the ID of the message at this index
     */
    long idAt(int index);

    String getChatId();

    void close();

}
