/*
 * Declares the schema of the channel table as static Column constants, one per column, gathers
 * them into a TableScheme, and passes that scheme's name and CREATE SQL to TableDef from the
 * no-argument constructor.
 */
package unnamed;

/**
 * Channel Table Schema
 */
public final class ChannelTable extends TableDef {
    /**
     * id is the only column marked as primary key, so each channel row is unique by id; the other
     * columns carry no constraint here.
     */
    public static final Column id = Column.newBuilder("id", ColumnType.TEXT).primaryKey().build();
    public static final Column name = Column.newBuilder("name", ColumnType.TEXT).build();
    public static final Column token = Column.newBuilder("token", ColumnType.TEXT).build();
    public static final Column accessToken = Column.newBuilder("access_token", ColumnType.TEXT).build();
    public static final Column obsToken = Column.newBuilder("obs_token", ColumnType.TEXT).build();
    /**
     * expire_time, approved_time and update_time use the DATE type, header_version is INTEGER,
     * lcs_all_api_usable is BOOLEAN, and every other column is TEXT.
     */
    public static final Column expireTime = Column.newBuilder("expire_time", ColumnType.DATE).build();
    public static final Column approvedTime = Column.newBuilder("approved_time", ColumnType.DATE).build();
    public static final Column iconImage = Column.newBuilder("icon_image", ColumnType.TEXT).build();
    public static final Column url = Column.newBuilder("url", ColumnType.TEXT).build();
    public static final Column description = Column.newBuilder("description", ColumnType.TEXT).build();
    public static final Column headerType = Column.newBuilder("header_type", ColumnType.TEXT).build();
    public static final Column headerVersion = Column.newBuilder("header_version", ColumnType.INTEGER).build();
    public static final Column headerFiles = Column.newBuilder("header_files", ColumnType.TEXT).build();
    public static final Column permissions = Column.newBuilder("permissions", ColumnType.TEXT).build();
    public static final Column configurations = Column.newBuilder("configurations", ColumnType.TEXT).build();
    /**
     * The SQL column name is "icon_thumbnailimage" exactly as written, so code should reach it
     * through this constant rather than a retyped string.
     */
    public static final Column iconThumbnailImage = Column.newBuilder("icon_thumbnailimage", ColumnType.TEXT).build();
    public static final Column providerName = Column.newBuilder("provider_name", ColumnType.TEXT).build();
    public static final Column lcsAllApiUsable = Column.newBuilder("lcs_all_api_usable", ColumnType.BOOLEAN).build();
    public static final Column allowedPermissions = Column.newBuilder("allowed_permissions", ColumnType.TEXT).build();
    public static final Column channelDomain = Column.newBuilder("channel_domain", ColumnType.TEXT).build();
    public static final Column updateTime = Column.newBuilder("update_time", ColumnType.DATE).build();
    /**
     * Columns are added in the same order they are declared above; the scheme is built once when
     * the class loads and is shared by every ChannelTable.
     */
    public static final TableScheme table = TableScheme.builder("channel")
            .addColumn(id)
            .addColumn(name)
            .addColumn(token)
            .addColumn(accessToken)
            .addColumn(obsToken)
            .addColumn(expireTime)
            .addColumn(approvedTime)
            .addColumn(iconImage)
            .addColumn(url)
            .addColumn(description)
            .addColumn(headerType)
            .addColumn(headerVersion)
            .addColumn(headerFiles)
            .addColumn(permissions)
            .addColumn(configurations)
            .addColumn(iconThumbnailImage)
            .addColumn(providerName)
            .addColumn(lcsAllApiUsable)
            .addColumn(allowedPermissions)
            .addColumn(channelDomain)
            .addColumn(updateTime)
            .build();
    /**
     * The static table has already been built by class initialization before any instance exists,
     * so its name and SQL are ready for the super call.
     */
    public ChannelTable() {
        super(table.name, table.createSql());
    }
}
