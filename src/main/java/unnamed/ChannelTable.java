package unnamed;

/**
 * Channel Table Schema
 */
public final class ChannelTable extends TableDef {
    public static final ChannelColumn id = ChannelColumn.newBuilder("id", ColumnType.TEXT).primaryKey().build();
    public static final ChannelColumn name = ChannelColumn.newBuilder("name", ColumnType.TEXT).build();
    public static final ChannelColumn token = ChannelColumn.newBuilder("token", ColumnType.TEXT).build();
    public static final ChannelColumn accessToken = ChannelColumn.newBuilder("access_token", ColumnType.TEXT).build();
    public static final ChannelColumn obsToken = ChannelColumn.newBuilder("obs_token", ColumnType.TEXT).build();
    public static final ChannelColumn expireTime = ChannelColumn.newBuilder("expire_time", ColumnType.DATE).build();
    public static final ChannelColumn approvedTime = ChannelColumn.newBuilder("approved_time", ColumnType.DATE).build();
    public static final ChannelColumn iconImage = ChannelColumn.newBuilder("icon_image", ColumnType.TEXT).build();
    public static final ChannelColumn url = ChannelColumn.newBuilder("url", ColumnType.TEXT).build();
    public static final ChannelColumn description = ChannelColumn.newBuilder("description", ColumnType.TEXT).build();
    public static final ChannelColumn headerType = ChannelColumn.newBuilder("header_type", ColumnType.TEXT).build();
    public static final ChannelColumn headerVersion = ChannelColumn.newBuilder("header_version", ColumnType.INTEGER).build();
    public static final ChannelColumn headerFiles = ChannelColumn.newBuilder("header_files", ColumnType.TEXT).build();
    public static final ChannelColumn permissions = ChannelColumn.newBuilder("permissions", ColumnType.TEXT).build();
    public static final ChannelColumn configurations = ChannelColumn.newBuilder("configurations", ColumnType.TEXT).build();
    public static final ChannelColumn iconThumbnailImage = ChannelColumn.newBuilder("icon_thumbnailimage", ColumnType.TEXT).build();
    public static final ChannelColumn providerName = ChannelColumn.newBuilder("provider_name", ColumnType.TEXT).build();
    public static final ChannelColumn lcsAllApiUsable = ChannelColumn.newBuilder("lcs_all_api_usable", ColumnType.BOOLEAN).build();
    public static final ChannelColumn allowedPermissions = ChannelColumn.newBuilder("allowed_permissions", ColumnType.TEXT).build();
    public static final ChannelColumn channelDomain = ChannelColumn.newBuilder("channel_domain", ColumnType.TEXT).build();
    public static final ChannelColumn updateTime = ChannelColumn.newBuilder("update_time", ColumnType.DATE).build();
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
    public ChannelTable() {
        super(table.name, table.createSql());
    }
}
