/*
 * Deletes the rows of one table that match an optional where clause, then tells the shared
 * DbChangeTracker about the change if it tracks that table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DeleteQuery {
    String where;
    String[] whereArgs;

    final TableScheme table;
    final SQLiteDatabase database;

    DeleteQuery(TableScheme table, SQLiteDatabase database) {
        this.database = database;
        this.table = table;
    }

    public final DeleteQuery where(String where, String[] whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }

    public final int execute() {
        final String tableName = table.name;
        // If where() was never called, both fields stay null and SQLiteDatabase.delete removes
        // every row. The tracker is notified even when no row matched.
        final int affected = database.delete(tableName, where, whereArgs);
        DbChangeTracker tracker = DbChangeTracker.getInstance();
        if (tracker.isTracked(tableName)) {
            tracker.markUpdated(tableName);
        }
        return affected;
    }
}
