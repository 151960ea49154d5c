/*
 * Owns the SQLite file that maps channel domains to numeric ids and turns those ids into storage
 * key names. The schema lives in the table definition. This helper calls that definition on
 * creation and on every upgrade, and the definition calls back here for the writable database.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ChannelStorageDbHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 4;

    private static final String DB_NAME = "channel_localstorage.db";

    /**
     * Built with this helper so the table can open the database through it.
     */
    private ChannelStorageTable channelTable = new ChannelStorageTable(this);

    public ChannelStorageDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static void deleteChannelDatabase(Context context) {
        context.deleteDatabase(DB_NAME);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        channelTable .recreate(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades take the same recreate path as a fresh create, whatever the old version was.
        channelTable.recreate(db);
    }

    /**
     * Checks for a table by selecting from it. A successful query returns true, and any exception,
     * such as a missing table or a database that cannot be opened, returns false.
     */
    public final boolean tableExists(String tableName) {
        Cursor cursor = null;
        boolean result = true;
        try {
            SQLiteDatabase db = getReadableDatabase();
            cursor = db.query(tableName, null, null, null, null, null, null);
        }
        catch (Exception e) {
            result = false;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Prefixes the domain's row id with "ls", so id 7 gives "ls7" and a failed lookup's -1 gives
     * "ls-1".
     */
    public final String storageKey(String domain) {
        return "ls" + channelTable.findOrInsertId(domain);
    }

}
