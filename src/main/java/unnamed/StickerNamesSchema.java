package unnamed;

/**
 * The sticon name table: the display name of each sticon code. FILTER marks the rows for the
 * current language (1); StickerCache2 loads only those.
 */
public final class StickerNamesSchema extends TableDef
{
    public static final Column KEY = Column.newBuilder("sticon_code", ColumnType.INTEGER).primaryKey().build();
    public static final Column NAME = Column.newBuilder("name", ColumnType.TEXT).build();
    public static final Column FILTER = Column.newBuilder("is_current", ColumnType.INTEGER).build();

    public static final TableScheme TABLE = TableScheme.builder("sticon_name")
            .addColumn(KEY)
            .addColumn(NAME)
            .addColumn(FILTER)
            .build();

    public StickerNamesSchema()
    {
        super(TABLE);
    }
}
