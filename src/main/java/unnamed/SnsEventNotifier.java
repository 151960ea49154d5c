package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The friends of the user's SNS accounts (sns_friends table): one row per SNS type and SNS user
 * id, with the friend's name, the LINE mid when the friend uses LINE, and when the row was synced.
 */
public final class SnsEventNotifier {

    private static final String TABLE = SnsFriendsTable.SCHEMA.name;

    private SnsEventNotifier() {
    }

    private static String typeArg(SnsIdType type) {
        return String.valueOf(type.getValue());
    }

    /** The friends of the SNS type matching where (null for all), by name. */
    public static Cursor querySnsFriends(SQLiteDatabase db, SnsIdType type, String where, String[] whereArgs) {
        return query(db, type, where, whereArgs);
    }

    /** The friends of the SNS type matching where (null for all), by name. */
    public static Cursor query(SQLiteDatabase db, SnsIdType type, String where, String[] whereArgs) {
        String selection = SnsFriendsTable.SNS_TYPE.name + " = ?" + (where != null ? " AND (" + where + ")" : "");
        String[] args = new String[1 + (whereArgs != null ? whereArgs.length : 0)];
        args[0] = typeArg(type);
        if (whereArgs != null) {
            System.arraycopy(whereArgs, 0, args, 1, whereArgs.length);
        }
        return db.query(TABLE, null, selection, args, null, null, SnsFriendsTable.NAME.name);
    }

    /** Adds a friend; mid is null when the friend does not use LINE. */
    public static long insert(SQLiteDatabase db, SnsIdType type, String snsUserId, String mid, String name, long syncedTime) {
        ContentValues values = new ContentValues();
        values.put(SnsFriendsTable.SNS_TYPE.name, Integer.valueOf(type.getValue()));
        values.put(SnsFriendsTable.SNS_USER_ID.name, snsUserId);
        values.put(SnsFriendsTable.MID.name, mid);
        values.put(SnsFriendsTable.NAME.name, name);
        values.put(SnsFriendsTable.SYNCED_TIME.name, String.valueOf(syncedTime));
        return db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Writes the friend's mid and name, each only when its flag is set, and the sync time. */
    public static int update(SQLiteDatabase db, SnsIdType type, String snsUserId, String mid, boolean setMid, String name,
            boolean setName, long syncedTime) {
        ContentValues values = new ContentValues();
        if (setMid) {
            values.put(SnsFriendsTable.MID.name, mid);
        }
        if (setName) {
            values.put(SnsFriendsTable.NAME.name, name);
        }
        values.put(SnsFriendsTable.SYNCED_TIME.name, String.valueOf(syncedTime));
        return db.update(TABLE, values, SnsFriendsTable.SNS_TYPE.name + " = ? AND " + SnsFriendsTable.SNS_USER_ID.name + " = ?",
                new String[] { typeArg(type), snsUserId });
    }

    /**
     * A friend turned out to use LINE as mid: the row gets the mid (added first when isNew, or when
     * there is no row yet); the name is written only with setName.
     */
    public static void register(SQLiteDatabase db, SnsIdType type, String snsUserId, String mid, boolean isNew, String name,
            boolean setName, long syncedTime) {
        int updated = isNew ? 0 : update(db, type, snsUserId, mid, true, name, setName, syncedTime);
        if (updated == 0) {
            insert(db, type, snsUserId, mid, name, syncedTime);
            update(db, type, snsUserId, mid, true, name, setName, syncedTime);
        }
    }

    /** The user with mid left LINE: their SNS friend rows stay, without the mid. */
    public static int remove(SQLiteDatabase db, String mid) {
        ContentValues values = new ContentValues();
        values.putNull(SnsFriendsTable.MID.name);
        return db.update(TABLE, values, SnsFriendsTable.MID.name + " = ?", new String[] { mid });
    }

    /** The SNS account of the type changed: its friends list no longer applies and is dropped. */
    public static int notifyChanged(SQLiteDatabase db, SnsIdType type) {
        return notifyDisconnected(db, type);
    }

    /** The SNS account of the type was disconnected: its friends are dropped. */
    public static int notifyDisconnected(SQLiteDatabase db, SnsIdType type) {
        return db.delete(TABLE, SnsFriendsTable.SNS_TYPE.name + " = ?", new String[] { typeArg(type) });
    }
}
