/*
 * Opens the search.sqlite database at schema version 3 and builds its schema. The schema has an
 * FTS4 virtual table idxt with a text column, a table idxi keyed by mid with cid and rmd, and a
 * single-row info table whose ver records 3. An upgrade drops all three tables and rebuilds them,
 * so indexed data is lost. Static helpers locate, probe or delete the file and check for a table
 * by name.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class SearchDatabaseHelper extends SQLiteOpenHelper {
    private boolean creating;

    public SearchDatabaseHelper(Context context) {
        super(context, "search.sqlite", null, 3);
        this.creating = false;
    }

    /**
     * True only when sqlite_master yields exactly one row for the name. The cursor is closed on
     * every path, and query errors are rethrown.
     */
    public static final boolean tableExists(String str, SQLiteDatabase sQLiteDatabase) {
        Cursor cursor = null;
        boolean exists = true;
        // table name is bound as an argument instead of being concatenated into the SQL
        StringBuilder stringBuilder = new StringBuilder()
                .append("SELECT DISTINCT tbl_name FROM sqlite_master WHERE tbl_name = ?;");
        int count;
        try {
            // String.valueOf turns a null name into the text null.
            cursor = sQLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{String.valueOf(str)});
            count = cursor.getCount();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (count == 1) {
            if (cursor != null) {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
            exists = false;
        }
        return exists;
    }

    public static final boolean deleteDatabase(Context context, SearchDatabaseHelper searchDatabaseHelper) {
        if (searchDatabaseHelper != null) {
            // The open helper is closed first so its connection is released before
            // Context.deleteDatabase runs.
            searchDatabaseHelper.close();
        }
        return context.deleteDatabase("search.sqlite");
    }

    public static final String getDatabaseFilePath(Context context) {
        File databasePath = context.getDatabasePath("search.sqlite");
        return databasePath != null ? databasePath.getAbsolutePath() : null;
    }

    public static final boolean isDatabaseFilePresent(Context context) {
        File databasePath = context.getDatabasePath("search.sqlite");
        return databasePath != null && databasePath.exists();
    }

    public final boolean isCreating() {
        return this.creating;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        createTables(sQLiteDatabase);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS idxt");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS idxi");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS info");
        createTables(sQLiteDatabase);
    }

    private final void createTables(SQLiteDatabase sQLiteDatabase) {
        // isCreating reports true only while the idxt statement runs.
        this.creating = true;
        // order=desc is the FTS4 option that returns matches in descending docid order.
        sQLiteDatabase.execSQL(new StringBuilder().append("CREATE VIRTUAL TABLE idxt USING FTS4 (content=\"\"").append(", ").append("text").append(", ").append("order").append("=desc);").toString());
        this.creating = false;
        sQLiteDatabase.execSQL(new StringBuilder().append("CREATE TABLE idxi").append(" (").append("mid").append(" INTEGER PRIMARY KEY, ").append("cid").append(" INTEGER DEFAULT 0, ").append("rmd").append(" INTEGER DEFAULT 0").append(");").toString());
        sQLiteDatabase.execSQL(new StringBuilder().append("CREATE TABLE info").append(" (").append("ver").append(" INTEGER, ").append("lit").append(" INTEGER DEFAULT 0, ").append("lmt").append(" INTEGER DEFAULT 0").append(");").toString());
        ContentValues contentValues = new ContentValues();
        // Matches the version passed to the constructor; insertOrThrow aborts creation if the row
        // cannot be added.
        contentValues.put("ver", Integer.valueOf(3));
        sQLiteDatabase.insertOrThrow("info", null, contentValues);
    }
}
