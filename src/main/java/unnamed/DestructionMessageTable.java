/*
 * Defines the destruction_message_info schema, keyed by message id, with each row holding its chat
 * id and an expiry time. The constructor hands the table name and the generated CREATE statement
 * to the base class.
 */
package unnamed;

public final class DestructionMessageTable extends TableDef {
    public static final Column chatIdColumn = Column.newBuilder("chat_id", ColumnType.TEXT).build();
    public static final Column messageIdColumn = Column.newBuilder("message_id", ColumnType.TEXT).primaryKey().build();
    public static final Column expireTimeColumn = Column.newBuilder("expire_time", ColumnType.LONG).build();
    public static final TableScheme table = TableScheme.builder("destruction_message_info").addColumn(chatIdColumn).addColumn(messageIdColumn).addColumn(expireTimeColumn).build();

    public DestructionMessageTable() {
        super("destruction_message_info", table.createSql());
    }
}
