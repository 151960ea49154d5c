package unnamed;

/**
 * Schema for read_notification_meta: an auto-increment INTEGER primary key column k and a non-null
 * LONG column vl.
 */
final class ReadNotificationMetaTable extends TableDef {
    static final Column idColumn =
            Column.newBuilder("k",  ColumnType.INTEGER)
                    .notNull()
                    .autoIncrement()
                    .primaryKey()
                    .build();

    static final Column valueColumn =
            Column.newBuilder("vl", ColumnType.LONG)
                    .notNull()
                    .build();

    static final TableScheme table =
            TableScheme.builder("read_notification_meta")
                    .addColumn(idColumn)
                    .addColumn(valueColumn)
                    .build();

    ReadNotificationMetaTable() {
        super(table);
    }
}
