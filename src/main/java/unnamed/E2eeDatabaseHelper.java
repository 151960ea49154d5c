/*
 * Opens the E2EE_KEY_STORE database with the keystore, userinfo and message tables. onCreateTables
 * calls recreate on each of the three definitions, while onUpgradeTables makes no change when the
 * version rises.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class E2eeDatabaseHelper extends DbHelper {
    /**
     * A single static array shared by every helper instance, holding one definition per table.
     */
    private static final TableDef[] tables = {new KeyStoreTable(), new UserInfoTable(), new MessageTable()};

    public E2eeDatabaseHelper(Context context, String databaseName, int version) {
        super(context, DbType.E2EE_KEY_STORE, databaseName, version);
    }

    @Override
    public final void onCreateTables(SQLiteDatabase database) {
        for (TableDef tableDef : tables) {
            tableDef.recreate(database);
        }
    }

    @Override
    public final void onUpgradeTables(SQLiteDatabase database, int oldVersion, int newVersion) {
        // nothing
    }
}
