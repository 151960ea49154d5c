/*
 * Opens the push-history database through DbHelper, builds the push_history table with recreate
 * when it is created, and does nothing on a version upgrade.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class PushHistoryDbHelper extends DbHelper {
    public PushHistoryDbHelper(Context context, String name, int version) {
        super(context, DbType.PUSH_HISTORY, name, version);
    }

    @Override
    public final void onCreateTables(SQLiteDatabase db) {
        new PushHistoryTable().recreate(db);
    }

    @Override
    public final void onUpgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
