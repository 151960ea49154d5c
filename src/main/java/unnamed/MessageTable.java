/*
 * Declares the message table, with msg_id as a TEXT primary key and content as a BLOB, which
 * MessageStore reads and writes by id.
 */
package unnamed;

/**
 * Message Table Schema.
 */
public final class MessageTable extends TableDef {
    public static final Column msgId = Column.newBuilder("msg_id", ColumnType.TEXT).primaryKey().build();
    public static final Column content = Column.newBuilder("content", ColumnType.BLOB).build();
    public static final TableScheme table = TableScheme.builder("message")
            .addColumn(msgId)
            .addColumn(content)
            .build();
    public MessageTable() {
        super(table.name, table.createSql());
    }
}
