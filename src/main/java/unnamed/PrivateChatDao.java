/*
 * Deletes and reads rows of the destruction_message_info table in the private-chat database, keyed
 * by message id. Single deletes and set deletes both go through deleteChunk, which builds one
 * DELETE per array of ids. The set variant wraps all its chunks in one transaction and caps each
 * statement at 500 ids. exists and getAllChats read the same table without writing.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PrivateChatDao {
    /**
     * There is no transaction here, and deleteChunk swallows its own failures, so the caller gets
     * no signal either way.
     */
    public static void deleteByMessageId(String messageId) {
        PrivateChatDao.deleteChunk(DatabaseManager.getWritableDatabase(DbType.PRIVATE_CHAT), new String[]{messageId});
    }

    /**
     * A null or empty set returns without opening the database.
     */
    public static void deleteByMessageIds(Set<String> messageIdSet) {
        if (messageIdSet != null) {
            if (!messageIdSet.isEmpty()) {
                SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.PRIVATE_CHAT);
                try {
                    DatabaseManager.beginTransaction(db);
                    String[] messageIds = messageIdSet.toArray(new String[messageIdSet.size()]);
                    // Sets of fewer than 500 ids go out as one statement; 500 or more are split.
                    if (messageIds.length < 500) {
                        PrivateChatDao.deleteChunk(db, messageIds);
                    } else {
                        // delete in chunks of 500 ids per statement
                        int count = messageIds.length;
                        int fullChunks = count / 500;
                        // Example with 1234 ids: fullChunks is 2 and extraChunk is 1, so the loop
                        // makes three passes. Exactly 500 ids gives one full chunk and no extra
                        // one.
                        int extraChunk = count % 500 > 0 ? 1 : 0;
                        for (int chunk = 0; chunk < fullChunks + extraChunk; ++chunk) {
                            int start = chunk * 500;
                            // The first argument reduces to 500. For chunk 2 of 1234 ids, start is
                            // 1000 and size is min(500, 234) = 234.
                            int size = Math.min((chunk + 1) * 500 - 1 - start + 1, count - start);
                            String[] chunkIds = new String[size];
                            System.arraycopy(messageIds, start, chunkIds, 0, size);
                            PrivateChatDao.deleteChunk(db, chunkIds);
                        }
                    }
                    // This is reached even if a chunk failed, because deleteChunk swallows its own
                    // errors. Only an exception escaping earlier, for example from toArray, skips
                    // it and makes endTransaction roll back.
                    db.setTransactionSuccessful();
                    return;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty array. Any exception from building or running the delete is
     * caught and dropped.
     */
    private static void deleteChunk(SQLiteDatabase db, String[] messageIds) {
        if (messageIds != null) {
            if (messageIds.length != 0) {
                try {
                    DeleteQuery deleteQuery = DestructionMessageTable.table.delete(db);
                    if (messageIds.length == 1) {
                        deleteQuery.where(DestructionMessageTable.messageIdColumn.whereClause(), new String[]{String.valueOf(messageIds[0])});
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        String[] whereArgs = new String[messageIds.length];
                        // For three ids this builds "message_id in(?,?,?)" and passes the ids as
                        // bound arguments, so no id text is put into the SQL itself.
                        stringBuilder.append(DestructionMessageTable.messageIdColumn.name).append(" in(");
                        int n = messageIds.length;
                        int n2 = 0;
                        for (int i = 0; i < n; ++i) {
                            String messageId = messageIds[i];
                            stringBuilder.append("?,");
                            whereArgs[n2] = messageId.toString();
                            ++n2;
                        }
                        // Drops the trailing comma left by the loop. In this branch the loop ran
                        // at least twice, so there is always a comma to drop.
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                        stringBuilder.append(")");
                        deleteQuery.where(stringBuilder.toString(), whereArgs);
                    }
                    deleteQuery.execute();
                } catch (Exception exception) {
                    return;
                }
            }
        }
    }

    /**
     * Returns true when at least one row has this message id. Unlike the delete path, query
     * exceptions reach the caller, though the cursor is still closed.
     */
    public static boolean exists(String messageId) {
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.PRIVATE_CHAT);
        SelectQuery selectQuery = DestructionMessageTable.table.select(db);
        selectQuery.addColumn(DestructionMessageTable.messageIdColumn);
        selectQuery.where(DestructionMessageTable.messageIdColumn.whereClause(), new String[]{messageId});
        try {
            cursor = selectQuery.query();
            return cursor.moveToFirst();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns every row as a ChatMessageRef in query order, or null rather than an empty list when
     * the table is empty. Column indexes are looked up by name for each row.
     */
    public static List<ChatMessageRef> getAllChats() {
        Cursor cursor = null;
        List<ChatMessageRef> chatMessageRefList = null;
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.PRIVATE_CHAT);
        SelectQuery selectQuery = DestructionMessageTable.table.select(db);
        selectQuery.addColumn(DestructionMessageTable.chatIdColumn).addColumn(DestructionMessageTable.messageIdColumn).addColumn(DestructionMessageTable.expireTimeColumn);
        try {
            cursor = selectQuery.query();
            if (cursor.moveToFirst()) {
                chatMessageRefList = new ArrayList<>();
                do {
                    chatMessageRefList.add(new ChatMessageRef(cursor.getString(cursor.getColumnIndex(DestructionMessageTable.chatIdColumn.name)), cursor.getString(cursor.getColumnIndex(DestructionMessageTable.messageIdColumn.name)), cursor.getLong(cursor.getColumnIndex(DestructionMessageTable.expireTimeColumn.name))));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return chatMessageRefList;
    }
}
