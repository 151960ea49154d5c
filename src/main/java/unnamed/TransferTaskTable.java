package unnamed;

/**
 * The sticon package table: one row per sticon package with its versions as listed by the server
 * (package, meta and sticon-history versions), the versions downloaded so far, its order in the
 * sticon tab, and the sticker package it belongs to. TransferTaskStore reads and writes it under
 * the names below the columns; PackageColumns gives the names the sticon tasks use.
 */
public final class TransferTaskTable extends TableDef
{
    public static final Column PACKAGE_ID = Column.newBuilder("package_id", ColumnType.INTEGER).primaryKey().build();
    public static final Column PACKAGE_VERSION = Column.newBuilder("package_version", ColumnType.INTEGER).build();
    public static final Column DOWNLOADED_PACKAGE_VERSION = Column.newBuilder("downloaded_package_version", ColumnType.INTEGER).build();
    public static final Column META_VERSION = Column.newBuilder("meta_version", ColumnType.INTEGER).build();
    public static final Column DOWNLOADED_META_VERSION = Column.newBuilder("downloaded_meta_version", ColumnType.INTEGER).build();
    public static final Column NEW_VERSION = Column.newBuilder("new_version", ColumnType.INTEGER).build();
    public static final Column DOWNLOADED_NEW_VERSION = Column.newBuilder("downloaded_new_version", ColumnType.INTEGER).build();
    public static final Column ORDER_NUM = Column.newBuilder("order_num", ColumnType.INTEGER).build();
    public static final Column STICKER_PACKAGE_ID = Column.newBuilder("sticker_package_id", ColumnType.LONG).build();
    public static final Column STICKER_PACKAGE_VERSION = Column.newBuilder("sticker_package_version", ColumnType.LONG).build();

    public static final Column ID = PACKAGE_ID;
    public static final Column TYPE = PACKAGE_VERSION;
    public static final Column STATUS = DOWNLOADED_PACKAGE_VERSION;
    public static final Column PROGRESS = META_VERSION;
    public static final Column TOTAL = DOWNLOADED_META_VERSION;
    public static final Column RETRY_COUNT = NEW_VERSION;
    public static final Column ERROR_CODE = DOWNLOADED_NEW_VERSION;
    public static final Column PRIORITY = ORDER_NUM;
    public static final Column TIMESTAMP = STICKER_PACKAGE_ID;
    public static final Column UPDATED_TIME = STICKER_PACKAGE_VERSION;

    public static final TableScheme TABLE = TableScheme.builder("sticon_package")
            .addColumn(PACKAGE_ID)
            .addColumn(PACKAGE_VERSION)
            .addColumn(DOWNLOADED_PACKAGE_VERSION)
            .addColumn(META_VERSION)
            .addColumn(DOWNLOADED_META_VERSION)
            .addColumn(NEW_VERSION)
            .addColumn(DOWNLOADED_NEW_VERSION)
            .addColumn(ORDER_NUM)
            .addColumn(STICKER_PACKAGE_ID)
            .addColumn(STICKER_PACKAGE_VERSION)
            .build();

    public TransferTaskTable()
    {
        super(TABLE);
    }
}
