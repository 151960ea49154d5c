/*
 * Maps each logical column type to the SQLite type used in CREATE TABLE. Several share one storage
 * type: LONG and BOOLEAN both store as INTEGER, and DATE and MAP store as TEXT.
 */
package unnamed;

public enum ColumnType {
    INTEGER("INTEGER"),
    LONG("INTEGER"),
    REAL("REAL"),
    TEXT("TEXT"),
    DATE("TEXT"),
    BOOLEAN("INTEGER"),
    BLOB("BLOB"),
    MAP("TEXT");

    public final String sqlType;

    private ColumnType(String sqlType) {
        this.sqlType = sqlType;
    }

    @Override
    public final String toString() {
        return sqlType;
    }
}
