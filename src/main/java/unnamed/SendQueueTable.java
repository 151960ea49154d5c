package unnamed;

/**
 * The sticon table: one row per sticon of a sticon package, with its order in the package, the
 * sticker it stands for and its search keyword. SendQueueDao reads the same columns under its own
 * names (CHANNEL_ID for the package, RANGE_START for the sticon id, RANGE_END for the order,
 * TIMESTAMP for the sticker id, PAYLOAD for the keyword).
 */
public final class SendQueueTable extends TableDef
{
    public static final Column CHANNEL_ID = Column.newBuilder("package_id", ColumnType.INTEGER).notNull().build();
    public static final Column ID = Column.newBuilder("sticon_id", ColumnType.INTEGER).notNull().build();
    public static final Column ORDER_NUM = Column.newBuilder("order_num", ColumnType.INTEGER).build();
    public static final Column STICKER_ID = Column.newBuilder("sticker_id", ColumnType.INTEGER).build();
    public static final Column KEYWORD = Column.newBuilder("keyword", ColumnType.TEXT).build();

    public static final Column RANGE_START = ID;
    public static final Column RANGE_END = ORDER_NUM;
    public static final Column TIMESTAMP = STICKER_ID;
    public static final Column PAYLOAD = KEYWORD;

    public static final TableScheme TABLE = TableScheme.builder("sticon")
            .addColumn(CHANNEL_ID)
            .addColumn(ID)
            .addColumn(ORDER_NUM)
            .addColumn(STICKER_ID)
            .addColumn(KEYWORD)
            .addIndex(Index.uniqueBuilder("IDX_STICON_PACKAGE_ID_STICON_ID").addColumn(CHANNEL_ID).addColumn(ID).build())
            .build();

    public SendQueueTable()
    {
        super(TABLE);
    }
}
