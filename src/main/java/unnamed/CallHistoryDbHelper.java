/*
 * Opens the CALL_HISTORY database, builds its call_history table when the database is created, and
 * hands version upgrades to DbUpgrader.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class CallHistoryDbHelper extends DbHelper
{
    public CallHistoryDbHelper(final Context context, final String name, final int version) {
        super(context, DbType.CALL_HISTORY, name, version);
    }
    
    @Override
    public final void onCreateTables(final SQLiteDatabase sqLiteDatabase) {
        new CallHistoryTable().recreate(sqLiteDatabase);
    }
    
    @Override
    public final void onUpgradeTables(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        try {
            if (false) {
                throw (DexLoadException) null;
            }
            DbUpgrader.upgrade(sqLiteDatabase, oldVersion, newVersion);
        }
        catch (DexLoadException ex) {
            // Rethrown as an unchecked exception so that a DexLoadException aborts the upgrade and
            // reaches whoever is opening the database.
            throw new RuntimeException(ex);
        }
    }
}
