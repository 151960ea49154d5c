/*
 * Declares the userinfo table, with one row per mid holding the current key id, the usable flag
 * and the comma-separated content type codes that E2eeKeyStore writes and parses.
 */
package unnamed;

/**
 * UserInfo Table Schema
 */
public final class UserInfoTable extends TableDef {
    /**
     * Making mid the primary key means the update in saveUserInfo, which is keyed by mid, touches
     * at most one row.
     */
    public static final Column mid = Column.newBuilder("mid", ColumnType.TEXT).primaryKey().build();
    public static final Column keyId = Column.newBuilder("key_id", ColumnType.INTEGER).build();
    public static final Column usable = Column.newBuilder("usable", ColumnType.BOOLEAN).build();
    public static final Column types = Column.newBuilder("types", ColumnType.TEXT).build();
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
