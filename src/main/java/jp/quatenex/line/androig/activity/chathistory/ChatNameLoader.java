/*
 * Background job that reads the chat history table for a list of server ids and stores each row's
 * server id, paired with its chat id, in the owning ChatNameCache's nameCache.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import unnamed.ChatHistoryDao;
import unnamed.ChatHistoryTable;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.SqlUtils;

final class ChatNameLoader implements Runnable {
    final ChatNameCache owner;
    final List names;
    ChatNameLoader(ChatNameCache owner, List names) {
        this.owner = owner;
        this.names = names;
    }

    @Override
    public final void run() {
        new ChatHistoryDao();
        SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);

        // query in chunks to keep the IN clause small
        for (String[] chunk : SqlUtils.splitIntoChunks((String[])this.names.toArray(new String[this.names.size()]))) {
            Cursor cursor = null;
            try {
                cursor = ChatHistoryTable.TABLE.select(db)
                        .where(SqlUtils.buildInClause(ChatHistoryTable.SERVER_ID.name, chunk), chunk)
                        .query();
                if (cursor.moveToFirst()) {
                    do {
                        String serverId = ChatHistoryTable.SERVER_ID.readString(cursor);
                        String chatId = ChatHistoryTable.CHAT_ID.readString(cursor);
                        // Rows with a null in either column are skipped rather than cached.
                        if (serverId != null && chatId != null) {
                            this.owner.nameCache.put(serverId, chatId);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
