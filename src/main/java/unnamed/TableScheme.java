/*
 * Describes a table as ordered lists of columns and indexes, renders the CREATE TABLE and CREATE
 * INDEX statements from them, and hands out query builders bound to this table and a given
 * database. Column order follows the builder's add order and sets the column order of the created
 * table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class TableScheme {
    public final String name;
    public final List<Column> columns;
    public final List<Index> indexes;

    TableScheme(TableSchemeBuilder b) {
        this.name = b.name;
        // The builder's lists are shared, so additions made after build() also change this scheme.
        this.columns = b.columns;
        this.indexes = b.indexes;
    }

    public static final TableSchemeBuilder builder(String name) {
        return new TableSchemeBuilder(name);
    }

    /**
     * Example: id LONG with primaryKey and autoIncrement, plus title TEXT with notNull, gives
     * "create table t (id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT NOT NULL)".
     */
    public final String createSql() {
        final StringBuilder sb = new StringBuilder();
        sb.append("create table ").append(name).append(" (");
        for (Column column : columns) {
            sb.append(column.name).append(" ").append(column.type.sqlType);
            if (column.notNull) {
                sb.append(" NOT NULL");
            }
            if (column.primaryKey) {
                sb.append(" PRIMARY KEY");
                // AUTOINCREMENT is written only after PRIMARY KEY, so the flag has no effect on
                // columns that aren't primary keys.
                if (column.autoIncrement) {
                    sb.append(" AUTOINCREMENT");
                }
            }
            sb.append(",");
        }
        sb.delete(sb.length()-1, sb.length());
        sb.append(")");
        return sb.toString();
    }

    public final String[] indexSql() {
        // One statement per index, each naming this table.
        final String[] values = new String[indexes.size()];
        for (int i=0; i<indexes.size(); i++) {
            values[i] = indexes.get(i).createSql(name);
        }
        return values;
    }

    public final SelectQuery select(SQLiteDatabase database) {
        return new SelectQuery(this, database);
    }

    public final InsertQuery insert(SQLiteDatabase database) {
        return new InsertQuery(this, database);
    }

    public final UpdateQuery update(SQLiteDatabase database) {
        return new UpdateQuery(this, database);
    }

    public final CountQuery count(SQLiteDatabase database) {
        return new CountQuery(this, database);
    }

    public final DeleteQuery delete(SQLiteDatabase database) {
        return new DeleteQuery(this, database);
    }
}
