/*
 * Schema of read_notifications: each row records a read range of message ids from from_msg_id to
 * to_msg_id for one chat, member and history id. ReadRangeQuery inserts and updates these rows and
 * selects the ranges that overlap a message window; the indexes are built around those lookups.
 */
package unnamed;

/**
 * Every column is non-null.
 */
final class ReadNotificationTable extends TableDef {
    static final Column chatIdColumn =
            Column.newBuilder("chat_id",    ColumnType.TEXT).notNull().build();
    static final Column memberIdColumn =
            Column.newBuilder("member_id",  ColumnType.TEXT).notNull().build();
    static final Column historyIdColumn =
            Column.newBuilder("history_id", ColumnType.LONG).notNull().build();
    /**
     * recordRead writes 0 here and into history_id when it inserts a member's first row.
     */
    static final Column nextHistoryIdColumn =
            Column.newBuilder("next_history_id", ColumnType.LONG).notNull().build();
    static final Column fromMsgIdColumn =
            Column.newBuilder("from_msg_id", ColumnType.LONG).notNull().build();
    static final Column toMsgIdColumn =
            Column.newBuilder("to_msg_id",   ColumnType.LONG).notNull().build();

    /**
     * Unique, so a chat, member and history id combination appears at most once; recordRead finds
     * the row to move by exactly these three columns.
     */
    static final Index idxChatMemberHistory =
            Index.uniqueBuilder("idx_chat_member_history")
                    .addColumn(chatIdColumn)
                    .addColumn(memberIdColumn)
                    .addColumn(historyIdColumn)
                    .build();

    /**
     * Orders a chat's rows by from_msg_id descending, then to_msg_id.
     */
    static final Index idxChatFromTo =
            Index.builder("idx_chat_from_to")
                    .addColumn(chatIdColumn)
                    .addDescColumn(fromMsgIdColumn)
                    .addColumn(toMsgIdColumn)
                    .build();

    /**
     * The mirror index, by chat and then to_msg_id descending, covering the chat and to_msg_id
     * conditions of the range query.
     */
    static final Index idxChatToFrom =
            Index.builder("idx_chat_to_from")
                    .addColumn(chatIdColumn)
                    .addDescColumn(toMsgIdColumn)
                    .addColumn(fromMsgIdColumn)
                    .build();

    static final TableScheme table =
            TableScheme.builder("read_notifications")
                    .addColumn(chatIdColumn)
                    .addColumn(memberIdColumn)
                    .addColumn(historyIdColumn)
                    .addColumn(nextHistoryIdColumn)
                    .addColumn(fromMsgIdColumn)
                    .addColumn(toMsgIdColumn)
                    .addIndex(idxChatMemberHistory)
                    .addIndex(idxChatFromTo)
                    .addIndex(idxChatToFrom)
                    .build();

    ReadNotificationTable() {
        super(table);
    }
}
