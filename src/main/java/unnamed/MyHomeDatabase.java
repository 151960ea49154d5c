/*
 * The app's main timeline SQLite helper, at schema version 7, holding five tables: status, privacy
 * groups, their members, local media and ad stats. A single instance is created lazily with
 * double-checked locking. onCreate builds all five tables, and onUpgrade brings an older schema up
 * by falling through its version steps.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MyHomeDatabase extends SQLiteOpenHelper
{
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile MyHomeDatabase instance = null;

    public static volatile boolean enabled;

    private MyHomeDatabase()
    {
        super(AppContext.getApplication(), "naver_line_myhome", null, 7);
    }

    public static final MyHomeDatabase getInstance()
    {
        if (instance == null)
        {
            synchronized (MyHomeDatabase.class)
            {
                if (instance == null)
                {
                    instance = new MyHomeDatabase();
                }
            }

        }

        return instance;
    }

    private static TimelineTable[] getTables()
    {
        // The loops below count to 5, so they depend on this array having exactly five tables.
        return new TimelineTable[] { new MyHomeStatusTable(), new PrivacyGroupsTable(), new PrivacyGroupMembersTable(),
                new LocalMediaTable(), new TimelineAdStatsTable() };
    }

    @Override
    public final void onCreate(SQLiteDatabase db)
    {
        createTables(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // The cases fall through. A database at version 1 to 4 drops and rebuilds all five tables
        // and then runs the steps for 5 and 6. For example, a database at version 5 only runs the
        // steps for 5 and 6.
        switch (oldVersion)
        {
        case 1:
        case 2:
        case 3:
        case 4:
            TimelineTable[] tables = getTables();
            for (int i = 0; i < 5; ++i)
            {
                // Dropping comes first because the privacy group tables are created without IF NOT
                // EXISTS and would fail if they already existed.
                db.execSQL("DROP TABLE IF EXISTS " + tables[i].getTableName());
            }
            createTables(db);
        case 5:
            // Safe after a rebuild as well, since this CREATE has IF NOT EXISTS.
            db.execSQL(new LocalMediaTable().getCreateSql());
        case 6:
            new TimelineAdStatsTable();
            // The same statement that TimelineAdStatsTable returns, also guarded by IF NOT EXISTS.
            db.execSQL("CREATE TABLE IF NOT EXISTS timeline_ad_stats (created_time INTEGER, json_data TEXT)");
        }
    }

    private static void createTables(SQLiteDatabase db)
    {
        TimelineTable[] tables = getTables();
        for (int i = 0; i < 5; ++i)
        {
            db.execSQL(tables[i].getCreateSql());
        }
    }
}
