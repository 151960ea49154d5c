/*
 * Opens the CHANNEL_DATA database and creates the channel and whitelist tables. getDatabase picks
 * a readable or writable handle when the caller has none.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ChannelDataDbHelper extends DbHelper
{
    public ChannelDataDbHelper(final Context context, final String name, final int version) {
        super(context, DbType.CHANNEL_DATA, name, version);
    }
    
    // accessMode 0 opens the readable database, 1 the writable one
    public static final SQLiteDatabase getDatabase(SQLiteDatabase sqLiteDatabase, final int accessMode) {
        // A non-null database is returned unchanged whatever accessMode is. Any mode other than 0
        // or 1 yields null.
        if (sqLiteDatabase == null) {
            if (accessMode == 0) {
                sqLiteDatabase = DatabaseManager.getReadableDatabase2(DbType.CHANNEL_DATA);
            }
            else if (accessMode == 1) {
                sqLiteDatabase = DatabaseManager.getWritableDatabase2(DbType.CHANNEL_DATA);
            }
            else {
                sqLiteDatabase = null;
            }
        }
        return sqLiteDatabase;
    }
    
    @Override
    public final void onCreateTables(final SQLiteDatabase sqLiteDatabase) {
        // Both tables are recreated, in array order, when the database is created.
        final TableDef[] array = { new ChannelTable(), new WhitelistTable() };
        for (int length = array.length, i = 0; i < length; ++i) {
            array[i].recreate(sqLiteDatabase);
        }
    }
    
    @Override
    public final void onUpgradeTables(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
    }
}
