/*
 * Holds an index definition made by IndexBuilder and renders the CREATE [UNIQUE] INDEX statement
 * for a given table.
 */
package unnamed;

import java.util.List;

public final class Index {
    private final boolean unique;
    public final String name;
    private final List<IndexColumn> columns;

    public Index(IndexBuilder b) {
        this.unique = b.unique;
        this.name = b.name;
        // The builder's list is assigned, not copied, so columns added to the builder later show
        // up here too.
        this.columns = b.columns;
    }

    public static final IndexBuilder builder(String name) {
        return new IndexBuilder(false, name);
    }

    public static final IndexBuilder uniqueBuilder(String name) {
        return new IndexBuilder(true, name);
    }

    /**
     * Example: a unique index "ix" with column a unordered and column b descending, for table t,
     * gives "CREATE UNIQUE INDEX ix ON t(a,b DESC)".
     */
    final String createSql(String tableName) {
        final StringBuilder sb = new StringBuilder();
        sb.append("CREATE ");
        if (unique) sb.append("UNIQUE ");
        sb.append("INDEX ")
                .append(name).append(" ")
                .append("ON ").append(tableName).append("(");
        for (IndexColumn column : columns) {
            sb.append(column.column.name);
            if (column.ordered) {
                sb.append(column.descending? " DESC" : " ASC");
            }
            sb.append(",");
        }
        // Removes the comma left after the last column.
        sb.delete(sb.length()-1, sb.length());
        sb.append(")");
        return sb.toString();
    }
}
