package unnamed;

/**
 * KeyStore Table Schema
 */
public final class KeyStoreTable extends TableDef {
    public static final ChannelColumn version = ChannelColumn.newBuilder("version", ColumnType.INTEGER).build();
    public static final ChannelColumn keyId = ChannelColumn.newBuilder("key_id", ColumnType.INTEGER).build();
    public static final ChannelColumn mid = ChannelColumn.newBuilder("mid", ColumnType.TEXT).build();
    public static final ChannelColumn createdTime = ChannelColumn.newBuilder("created_time", ColumnType.LONG).build();
    public static final ChannelColumn pubkey = ChannelColumn.newBuilder("pubkey", ColumnType.BLOB).build();
    public static final ChannelColumn prikey = ChannelColumn.newBuilder("prikey", ColumnType.BLOB).build();
    public static final TableScheme table = TableScheme.builder("keystore")
            .addColumn(version)
            .addColumn(mid)
            .addColumn(keyId)
            .addColumn(createdTime)
            .addColumn(pubkey)
            .addColumn(prikey)
            .addIndex(Index.builder("IDX_E2EE_RECENT_KEY").addColumn(createdTime).build())
            .build();
    public KeyStoreTable() {
        super(table.name, table.createSql());
    }
}
