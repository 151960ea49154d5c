package unnamed;

/**
 * Columns of the sticker package table (DownloadTable) that hold a package's details from its
 * metadata: titles and authors by language, sale flag, validity, animation type, the tab images,
 * and whether and when it was registered (bought or granted) with its list position.
 */
public final class StickerColumns {

    public static final Column TITLES = Column.newBuilder("titles", ColumnType.MAP).build();
    public static final Column AUTHORS = Column.newBuilder("authors", ColumnType.MAP).build();
    public static final Column ON_SALE = Column.newBuilder("on_sale", ColumnType.BOOLEAN).build();
    public static final Column VALID_DAYS = Column.newBuilder("valid_days", ColumnType.INTEGER).build();
    /** A StickerType code. */
    public static final Column ANIMATION_TYPE = Column.newBuilder("animation_type", ColumnType.INTEGER).build();
    /** The selected tab image. */
    public static final Column PACKAGE_IMAGE = Column.newBuilder("package_image", ColumnType.BLOB).build();
    /** The unselected tab image. */
    public static final Column TAB_OFF_IMAGE = Column.newBuilder("tab_off_image", ColumnType.BLOB).build();
    public static final Column REGISTERED = Column.newBuilder("registered", ColumnType.BOOLEAN).build();
    public static final Column HAS_EXPIRE = Column.newBuilder("has_expire", ColumnType.BOOLEAN).build();
    public static final Column EXPIRE_DATE = Column.newBuilder("expire_date", ColumnType.LONG).build();
    /** Position in the user's package list, from 1. */
    public static final Column SEQUENCE = Column.newBuilder("sequence", ColumnType.INTEGER).build();

    private StickerColumns() {
    }
}
