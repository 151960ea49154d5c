package unnamed;

/**
 * UserInfo Table Schema
 */
public final class UserInfoTable extends TableDef {
    public static final ChannelColumn mid = ChannelColumn.newBuilder("mid", ColumnType.TEXT).primaryKey().build();
    public static final ChannelColumn keyId = ChannelColumn.newBuilder("key_id", ColumnType.INTEGER).build();
    public static final ChannelColumn usable = ChannelColumn.newBuilder("usable", ColumnType.BOOLEAN).build();
    public static final ChannelColumn types = ChannelColumn.newBuilder("types", ColumnType.TEXT).build();
    public static final TableScheme table = TableScheme.builder("userinfo")
            .addColumn(mid)
            .addColumn(keyId)
            .addColumn(usable)
            .addColumn(types)
            .build();
    public UserInfoTable() {
        super(table.name, table.createSql());
    }
}
