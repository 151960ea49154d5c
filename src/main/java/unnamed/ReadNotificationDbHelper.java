/*
 * Database helper for read notifications that builds the read_notifications table and the
 * read_notification_meta table when the database is created.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ReadNotificationDbHelper extends DbHelper {
    public ReadNotificationDbHelper(Context context, String name, int version) {
        super(context, DbType.READ_NOTIFICATION, name, version);
    }

    @Override
    public final void onCreateTables(SQLiteDatabase db) {
        final ReadNotificationTable table = new ReadNotificationTable();
        table.recreate(db);

        TableDef keyValueTable = new ReadNotificationMetaTable();
        keyValueTable.recreate(db);
    }

    @Override
    public final void onUpgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only when the new version is 1 or below are both tables rebuilt through onCreateTables;
        // upgrades to version 2 or above change nothing here.
        if (newVersion <= 1) {
            onCreateTables(db);
        }
    }
}
