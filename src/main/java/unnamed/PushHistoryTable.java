/*
 * Declares the push_history schema: an auto-increment id plus the sender, content, chat, sticker,
 * action and time fields copied from each push status. PushHistoryDao builds every query from
 * these shared Column and TableScheme constants, so renaming or retyping a column here changes all
 * of them.
 */
package unnamed;

public final class PushHistoryTable extends TableDef {
    /**
     * Inserts return this auto-increment key, and findIdByMessageId and the update's WHERE clause
     * match on it.
     */
    public static final Column idColumn = Column.newBuilder("id", ColumnType.INTEGER).primaryKey().autoIncrement().build();
    public static final Column locTypeColumn = Column.newBuilder("loc_type", ColumnType.TEXT).build();
    public static final Column senderNameColumn = Column.newBuilder("sender_name", ColumnType.TEXT).build();
    public static final Column senderMidColumn = Column.newBuilder("sender_mid", ColumnType.TEXT).build();
    public static final Column contentColumn = Column.newBuilder("content", ColumnType.TEXT).build();
    public static final Column revisionColumn = Column.newBuilder("revision", ColumnType.LONG).build();
    public static final Column chatIdColumn = Column.newBuilder("chat_id", ColumnType.TEXT).build();
    /**
     * This column is neither a key nor unique, so several rows may share a message id, which is
     * why lookups take the first match.
     */
    public static final Column messageIdColumn = Column.newBuilder("message_id", ColumnType.TEXT).build();
    public static final Column stickerIdColumn = Column.newBuilder("sticker_id", ColumnType.LONG).build();
    public static final Column stickerPackageIdColumn = Column.newBuilder("sticker_package_id", ColumnType.LONG).build();
    public static final Column stickerPackageVersionColumn = Column.newBuilder("sticker_package_version", ColumnType.LONG).build();
    public static final Column stickerOptionTypeColumn = Column.newBuilder("sticker_option_type", ColumnType.TEXT).build();
    public static final Column actionUriColumn = Column.newBuilder("action_uri", ColumnType.TEXT).build();
    public static final Column chatTypeColumn = Column.newBuilder("chat_type", ColumnType.INTEGER).build();
    /**
     * The DAO sorts on this column, newest first, to list messages and to pick a chat's latest
     * one.
     */
    public static final Column createTimeColumn = Column.newBuilder("create_time", ColumnType.DATE).build();
    public static final Column receiveTimeColumn = Column.newBuilder("receive_time", ColumnType.DATE).build();
    public static final TableScheme table = TableScheme.builder("push_history").addColumn(idColumn).addColumn(locTypeColumn).addColumn(senderNameColumn).addColumn(senderMidColumn).addColumn(contentColumn).addColumn(revisionColumn).addColumn(chatIdColumn).addColumn(messageIdColumn).addColumn(stickerIdColumn).addColumn(stickerPackageIdColumn).addColumn(stickerPackageVersionColumn).addColumn(stickerOptionTypeColumn).addColumn(actionUriColumn).addColumn(chatTypeColumn).addColumn(createTimeColumn).addColumn(receiveTimeColumn).build();

    public PushHistoryTable() {
        // Unlike the private-chat tables, index SQL is passed to the base class along with the
        // CREATE statement.
        super(table.name, table.createSql(), table.indexSql());
    }
}
