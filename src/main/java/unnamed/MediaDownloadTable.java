/*
 * Declares the media_download table as one Column constant per field, collected in order into a
 * single TableScheme that the constructor hands to the TableDef base. MainDbHelper lists this
 * table and builds it through recreate, both when the database is first created and when an
 * upgrade finds the table missing. The Column constants are public so that code reading or writing
 * rows can name the same columns the schema was built from.
 */
package unnamed;

/**
 * The media download table that MediaDownloadDao reads and writes: one row per downloadable item
 * (a sticker package and the like) with its metadata and source maps, counts, flags, download
 * state, position in the list, times, data blobs and sticker type.
 */
public final class MediaDownloadTable extends TableDef
{
    /**
     * The only primary key, so a second row with the same id cannot be stored beside the first.
     */
    public static final Column ID = Column.newBuilder("id", ColumnType.LONG).primaryKey().build();
    public static final Column METADATA = Column.newBuilder("metadata", ColumnType.TEXT).build();
    public static final Column SOURCE_DATA = Column.newBuilder("source_data", ColumnType.TEXT).build();
    public static final Column UPDATED_TIME = Column.newBuilder("updated_time", ColumnType.LONG).build();
    public static final Column COUNT = Column.newBuilder("count", ColumnType.INTEGER).build();
    public static final Column IS_NEW = Column.newBuilder("is_new", ColumnType.BOOLEAN).build();
    public static final Column COMPLETED = Column.newBuilder("completed", ColumnType.BOOLEAN).build();
    public static final Column STATE = Column.newBuilder("state", ColumnType.INTEGER).build();
    public static final Column DOWNLOADING = Column.newBuilder("downloading", ColumnType.BOOLEAN).build();
    public static final Column ENABLED = Column.newBuilder("enabled", ColumnType.BOOLEAN).build();
    public static final Column ORDER_INDEX = Column.newBuilder("order_index", ColumnType.INTEGER).build();
    public static final Column TIMESTAMP = Column.newBuilder("timestamp", ColumnType.LONG).build();
    public static final Column DOWNLOAD_TIME = Column.newBuilder("download_time", ColumnType.LONG).build();
    public static final Column CREATED_TIME = Column.newBuilder("created_time", ColumnType.LONG).build();
    /**
     * DATA and EXTRA_DATA are the two BLOB columns; every other field here is text, a number or a
     * boolean.
     */
    public static final Column DATA = Column.newBuilder("data", ColumnType.BLOB).build();
    public static final Column EXTRA_DATA = Column.newBuilder("extra_data", ColumnType.BLOB).build();
    public static final Column STICKER_TYPE = Column.newBuilder("sticker_type", ColumnType.INTEGER).build();

    /**
     * A column must be both declared above and added here to exist in the table. MainDbHelper's
     * upgrade only creates tables that are missing, so a column added later never reaches a
     * database whose media_download table already exists.
     */
    public static final TableScheme TABLE = TableScheme.builder("media_download")
            .addColumn(ID)
            .addColumn(METADATA)
            .addColumn(SOURCE_DATA)
            .addColumn(UPDATED_TIME)
            .addColumn(COUNT)
            .addColumn(IS_NEW)
            .addColumn(COMPLETED)
            .addColumn(STATE)
            .addColumn(DOWNLOADING)
            .addColumn(ENABLED)
            .addColumn(ORDER_INDEX)
            .addColumn(TIMESTAMP)
            .addColumn(DOWNLOAD_TIME)
            .addColumn(CREATED_TIME)
            .addColumn(DATA)
            .addColumn(EXTRA_DATA)
            .addColumn(STICKER_TYPE)
            .build();

    public MediaDownloadTable()
    {
        // The table definition is fixed: each instance shares the same static TABLE scheme.
        super(TABLE);
    }
}
