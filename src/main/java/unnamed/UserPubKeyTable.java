/*
 * Declares the user_pubkey schema of the private-chat database: for each user mid, an encrypted
 * key blob, creation time, algorithm value and key size.
 */
package unnamed;

public final class UserPubKeyTable extends TableDef {
    /**
     * mid is the primary key, so the table holds at most one row per mid, and getKeyData reads a
     * single row.
     */
    public static final Column midColumn = Column.newBuilder("mid", ColumnType.TEXT).primaryKey().build();
    public static final Column keyDataColumn = Column.newBuilder("key_data", ColumnType.BLOB).build();
    public static final Column createdTimeColumn = Column.newBuilder("created_time", ColumnType.LONG).build();
    public static final Column keyAlgorithmColumn = Column.newBuilder("key_algorithm", ColumnType.INTEGER).build();
    public static final Column keySizeColumn = Column.newBuilder("key_size", ColumnType.INTEGER).build();
    public static final TableScheme table = TableScheme.builder("user_pubkey").addColumn(midColumn).addColumn(keyDataColumn).addColumn(createdTimeColumn).addColumn(keyAlgorithmColumn).addColumn(keySizeColumn).build();

    public UserPubKeyTable() {
        super(table.name, table.createSql());
    }
}
