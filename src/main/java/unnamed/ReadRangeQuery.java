/*
 * ReadNotificationRepository calls queryRange with a readable database and recordRead with a
 * writable one, both from DatabaseManager. The where clauses are built once from the table's
 * column names, and every value is passed as a bound argument. A query result becomes a
 * SegmentedRateTable made of two separately sorted arrays: the starts and the ends of the ranges
 * that overlap the window.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Runs the queries that fetch the from/to message ids of a chat's read notifications within a range,
 * and records a member's read.
 */
final class ReadRangeQuery {
    /**
     * Selects one member's row by history id; recordRead binds history 0.
     */
    private static final String whereChatMemberHistory =
            ReadNotificationTable.chatIdColumn.name        + "=? AND " +
                    ReadNotificationTable.memberIdColumn.name      + "=? AND " +
                    ReadNotificationTable.historyIdColumn.name     + "=?";
    /**
     * Overlap test for the half-open window [from, to): a row must end at or after from and start
     * before to. Example: window 10 to 20 matches rows 5..10 and 15..30, but not 20..25.
     */
    private static final String whereChatFromTo =
            ReadNotificationTable.chatIdColumn.name    + "=? AND " +
                    ReadNotificationTable.toMsgIdColumn.name   + ">=? AND " +
                    ReadNotificationTable.fromMsgIdColumn.name + "<?";
    private static final String whereChatMember =
            ReadNotificationTable.chatIdColumn.name   + "=? AND " +
                    ReadNotificationTable.memberIdColumn.name + "=?";

    private static final String orderByFromMsgAsc =
            ReadNotificationTable.fromMsgIdColumn.name + " ASC";

    private static final String orderByToMsgAsc =
            ReadNotificationTable.toMsgIdColumn.name + " ASC";

    private final TableScheme table = ReadNotificationTable.table;

    /**
     * Both selects use the same filter, so with no write between them the arrays have equal
     * length. Each array is sorted on its own, so fromIds[i] and toIds[i] need not come from the
     * same row. Example: rows 0..50 and 10..20 give fromIds [0, 10] and toIds [20, 50].
     */
    final RateTable queryRange(SQLiteDatabase db, String chatId, long tokenFrom, long tokenTo) {
        final long[] fromIds;
        try (Cursor cursor =
                     table.select(db)
                             .addColumn(ReadNotificationTable.fromMsgIdColumn)
                             .where(whereChatFromTo, new String[]{
                                     chatId, String.valueOf(tokenFrom), String.valueOf(tokenTo)
                             })
                             .orderBy(orderByFromMsgAsc)
                             .query()) {
            fromIds = readMessageIds(cursor);
        }

        final long[] toIds;
        try (Cursor cursor =
                     table.select(db)
                             .addColumn(ReadNotificationTable.toMsgIdColumn)
                             .where(whereChatFromTo, new String[]{
                                     chatId, String.valueOf(tokenFrom), String.valueOf(tokenTo)
                             })
                             .orderBy(orderByToMsgAsc)
                             .query()) {
            toIds = readMessageIds(cursor);
        }
        return new SegmentedRateTable(chatId, tokenFrom, tokenTo, fromIds, toIds);
    }

    /**
     * A member read the chat up to a message: the member's range (its first history, from the
     * chat's start) is made to end there; a read of an older message leaves it. True when it
     * changed.
     */
    final boolean recordRead(SQLiteDatabase db, String chatId, String memberId, long messageId) {
        // A member's first read in this chat inserts one range at history 0, from message 0 to the
        // read message, and always reports a change.
        if (table.count(db).where(whereChatMember, new String[]{chatId, memberId}).execute() == 0) {
            table.insert(db)
                    .putValue(ReadNotificationTable.chatIdColumn, chatId)
                    .putValue(ReadNotificationTable.memberIdColumn, memberId)
                    .putValue(ReadNotificationTable.historyIdColumn, 0L)
                    .putValue(ReadNotificationTable.nextHistoryIdColumn, 0L)
                    .putValue(ReadNotificationTable.fromMsgIdColumn, 0L)
                    .putValue(ReadNotificationTable.toMsgIdColumn, messageId)
                    .insert();
            return true;
        }
        // Otherwise only the history-0 row is moved, and only forward: the to_msg_id < ? guard
        // makes a read of an older or equal message update nothing and return false. Example:
        // stored end 40, reading 35 gives false; reading 50 sets the end to 50 and gives true. If
        // the member has rows but none at history 0, nothing changes either.
        return table.update(db)
                .putValue(ReadNotificationTable.toMsgIdColumn, messageId)
                .where(whereChatMemberHistory + " AND " + ReadNotificationTable.toMsgIdColumn.name + "<?",
                        new String[]{chatId, memberId, "0", String.valueOf(messageId)})
                .execute() > 0;
    }

    /**
     * Sizes the array from getCount and fills it from column 0, the single selected column, in
     * cursor order, starting from the cursor's initial position before the first row.
     */
    private static long[] readMessageIds(Cursor c) {
        long[] ids = new long[c.getCount()];
        int index = 0;
        while (c.moveToNext()) {
            ids[index++] = c.getLong(0);
        }
        return ids;
    }
}
