/*
 * Collects a projection, filter, ordering and paging for one table, then runs them through
 * SQLiteDatabase.query and returns the cursor, which the caller must close. Setters can be called
 * in any order before query(). Each setter replaces the earlier value, except addColumn, which
 * appends.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class SelectQuery {
    final List<String> columns = new ArrayList<String>();

    String where;
    String orderBy;
    String[] whereArgs;
    Integer limit, offset;

    final TableScheme table;
    final SQLiteDatabase database;

    SelectQuery(TableScheme table, SQLiteDatabase database) {
        super();
        this.table = table;
        this.database = database;
    }

    public final SelectQuery addColumn(Column column) {
        this.columns.add(column.name);
        return this;
    }

    public final SelectQuery addColumn(String column) {
        this.columns.add(column);
        return this;
    }

    public final SelectQuery where(String where, String[] whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }

    public final SelectQuery orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public final SelectQuery limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public final SelectQuery offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public final Cursor query() {
        final String[] projection = new String[this.columns.size()];
        for (int i=0; i<this.columns.size(); i++) {
            projection[i] = this.columns.get(i);
        }
        final String limitStr;
        // Builds SQLite's "offset,limit" form: offset 20 with limit 10 gives "20,10". An offset
        // without a limit is ignored.
        if (limit != null) {
            final StringBuilder sb = new StringBuilder();
            if (offset != null) {
                sb.append(offset).append(",").append(limit);
            } else {
                sb.append(limit);
            }
            limitStr = sb.toString();
        } else {
            limitStr = null;
        }
        // null groupBy and having mean no grouping.
        return database.query(
                table.name,
                projection, where, whereArgs, null, null,
                orderBy, limitStr);
    }
}
