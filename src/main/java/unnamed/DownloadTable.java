package unnamed;

/**
 * The sticker package table: one row per sticker package the user has or had, with its version,
 * download state, visibility flags and sticker type. The same columns go by several names in the
 * code that reads them; the alias fields below name each one's column.
 */
public final class DownloadTable extends TableDef
{
    public static final Column PACKAGE_ID = Column.newBuilder("package_id", ColumnType.LONG).primaryKey().build();
    public static final Column VERSION = Column.newBuilder("version", ColumnType.LONG).build();
    public static final Column IS_MINE = Column.newBuilder("is_mine", ColumnType.BOOLEAN).build();
    public static final Column HIDDEN = Column.newBuilder("hidden", ColumnType.BOOLEAN).build();
    public static final Column AUTO_DOWNLOAD = Column.newBuilder("auto_download", ColumnType.BOOLEAN).build();
    public static final Column SHOWN = Column.newBuilder("shown", ColumnType.BOOLEAN).build();
    public static final Column DOWNLOAD_STATUS = Column.newBuilder("download_status", ColumnType.INTEGER).build();
    public static final Column DOWNLOADED = Column.newBuilder("downloaded", ColumnType.BOOLEAN).build();
    public static final Column UPDATABLE = Column.newBuilder("updatable", ColumnType.BOOLEAN).build();
    public static final Column STICKER_TYPE = Column.newBuilder("sticker_type", ColumnType.INTEGER).build();
    public static final Column RESOURCE_TYPE = Column.newBuilder("resource_type", ColumnType.INTEGER).build();
    public static final Column LAST_UPDATE_TIME = Column.newBuilder("last_update_time", ColumnType.LONG).build();

    public static final Column packageId = PACKAGE_ID;
    public static final Column versionCode = VERSION;
    public static final Column versionColumn = VERSION;
    public static final Column isMine = IS_MINE;
    public static final Column isHidden = HIDDEN;
    /** A package the user hid is left alone by automatic re-inserts. */
    public static final Column FLAG = HIDDEN;
    public static final Column isAutoDownload = AUTO_DOWNLOAD;
    public static final Column isShown = SHOWN;
    public static final Column downloadState = DOWNLOAD_STATUS;
    public static final Column stateColumn = DOWNLOAD_STATUS;
    public static final Column STATUS = DOWNLOAD_STATUS;
    public static final Column downloadedColumn = DOWNLOADED;
    public static final Column lastUpdateTime = LAST_UPDATE_TIME;

    public static final TableScheme SCHEMA = TableScheme.builder("sticker_package")
            .addColumn(PACKAGE_ID)
            .addColumn(VERSION)
            .addColumn(IS_MINE)
            .addColumn(HIDDEN)
            .addColumn(AUTO_DOWNLOAD)
            .addColumn(SHOWN)
            .addColumn(DOWNLOAD_STATUS)
            .addColumn(DOWNLOADED)
            .addColumn(UPDATABLE)
            .addColumn(STICKER_TYPE)
            .addColumn(RESOURCE_TYPE)
            .addColumn(LAST_UPDATE_TIME)
            .build();

    public DownloadTable()
    {
        super(SCHEMA);
    }
}
