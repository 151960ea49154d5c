/*
 * An SQLiteOpenHelper whose schema is a single mids table. Passing a null name to SQLiteOpenHelper
 * opens an in-memory database, so the table lasts only while the helper's database is open.
 * Creation runs each table's CREATE statement, and an upgrade drops each table and creates it
 * again.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MidsDatabase extends SQLiteOpenHelper
{
    public volatile boolean initialized;
    private static final TimelineTable[] tables = new TimelineTable[1];

    public MidsDatabase()
    {
        super(AppContext.getApplication(), null, null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db)
    {
        createTables(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        TimelineTable[] tables2 = tables;
        int len = tables2.length;
        for (int i = 0; i < len; ++i)
        {
            // Dropping first matters because MidsTable's CREATE has no IF NOT EXISTS and would
            // fail on an existing table.
            db.execSQL("DROP TABLE IF EXISTS " + tables2[i].getTableName());
        }
        createTables(db);
    }

    private static void createTables(SQLiteDatabase db)
    {
        TimelineTable[] arrayOfTimelineTable = tables;
        for (TimelineTable table : arrayOfTimelineTable)
            db.execSQL(table.getCreateSql());
    }

    static
    {
        // The array is filled in the static initializer, so it is set before any constructor runs.
        tables[0] = new MidsTable();
    }
}
