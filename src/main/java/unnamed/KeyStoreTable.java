/*
 * Declares the keystore table that holds own key pairs, peer public keys and group keys as BLOBs,
 * each row identified by mid, version and key_id as E2eeKeyStore matches them. The schema sets no
 * primary key or uniqueness on that combination. An index on created_time backs the newest-first
 * ordering used by findLatestKey and findAllKeys.
 */
package unnamed;

/**
 * KeyStore Table Schema
 */
public final class KeyStoreTable extends TableDef {
    public static final Column version = Column.newBuilder("version", ColumnType.INTEGER).build();
    public static final Column keyId = Column.newBuilder("key_id", ColumnType.INTEGER).build();
    public static final Column mid = Column.newBuilder("mid", ColumnType.TEXT).build();
    public static final Column createdTime = Column.newBuilder("created_time", ColumnType.LONG).build();
    public static final Column pubkey = Column.newBuilder("pubkey", ColumnType.BLOB).build();
    public static final Column prikey = Column.newBuilder("prikey", ColumnType.BLOB).build();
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
