/*
 * Keeps E2EE message content blobs keyed by message id in the message table. Reads take the
 * caller's database handle, while saves and deletes fetch the writable E2EE_KEY_STORE handle from
 * DatabaseManager themselves.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stores E2EE message contents by message id.
 */
public final class MessageStore {
    private final TableScheme table;

    public MessageStore() {
        this(MessageTable.table);
    }

    private MessageStore(TableScheme table) {
        this.table = table;
    }

    /**
     * Returns null when no row has this id, and closes the cursor before returning.
     */
    public final byte[] getContent(final SQLiteDatabase database, final String messageId) {
        byte[] messageContent = null;
        Cursor cursor = null;

        try {
            SelectQuery selectQuery = this.table.select(database).where(MessageTable.msgId.whereClause(), new String[]{messageId});
            cursor = selectQuery.query();
            if (cursor.moveToFirst()) {
                messageContent = MessageTable.content.readBlob(cursor);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return messageContent;
    }

    /**
     * msg_id is the primary key and this method only inserts, so saving an id that already exists
     * conflicts instead of replacing its content; deleteContent must run first to overwrite.
     */
    public final void saveContent(String messageId, byte[] content) {
        final SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.E2EE_KEY_STORE);
        this.table.insert(database).putValue(MessageTable.msgId, messageId).putValue(MessageTable.content, content).insertOrThrow();
    }

    public final void deleteContent(String messageId) {
        final SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.E2EE_KEY_STORE);
        // Removes the row for this id; an id with no row matches nothing.
        this.table.delete(database).where(MessageTable.msgId.whereClause(), new String[]{messageId}).execute();
    }
}
