package unnamed;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * Counts the rows of a table, optionally only those matching a where clause with ? arguments.
 */
public final class CountQuery {
    private final TableScheme table;
    private final SQLiteDatabase database;
    private String where;
    private String[] whereArgs;

    CountQuery(TableScheme table, SQLiteDatabase database) {
        this.table = table;
        this.database = database;
    }

    public final CountQuery where(String where, String[] whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }

    public final long execute() {
        return DatabaseUtils.queryNumEntries(database, table.name, where, whereArgs);
    }
}
