/*
 * Declares the whitelist table, whose only column is a TEXT domain that is also the primary key,
 * so each domain appears at most once.
 */
package unnamed;

public final class WhitelistTable extends TableDef {
    public static final Column domain = Column.newBuilder("domain", ColumnType.TEXT).primaryKey().build();
    public static final TableScheme table = TableScheme.builder("whitelist")
            .addColumn(domain)
            .build();
    public WhitelistTable() {
        super(table.name, table.createSql());
    }
}
