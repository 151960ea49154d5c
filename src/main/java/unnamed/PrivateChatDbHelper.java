/*
 * Opens the private-chat database through DbHelper. When the database is created it builds the
 * destruction-message table and then the user public-key table with recreate. onUpgradeTables does
 * nothing on a version change.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class PrivateChatDbHelper extends DbHelper {
    private static final TableDef[] tables = new TableDef[]{new DestructionMessageTable(), new UserPubKeyTable()};

    public PrivateChatDbHelper(Context context, String name, int version) {
        super(context, DbType.PRIVATE_CHAT, name, version);
    }

    @Override
    public final void onCreateTables(SQLiteDatabase db) {
        for (TableDef table : tables) {
            table.recreate(db);
        }
    }

    @Override
    public final void onUpgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
