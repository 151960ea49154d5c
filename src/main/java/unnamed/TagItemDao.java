package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The tag items of the auto-suggest dictionaries (table tag_item): one row per item id and
 * dictionary key with the item's two contents (the tag and what it suggests).
 */
public final class TagItemDao {

    public static final String TABLE = "tag_item";
    static final String COL_ITEM_ID = "item_id";
    static final String COL_DICTIONARY_KEY = "dkey";
    static final String COL_CONTENT_A = "content_a";
    static final String COL_CONTENT_B = "content_b";

    /** The table as the auto-suggest database creates it. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + COL_ITEM_ID + " INTEGER NOT NULL, " + COL_DICTIONARY_KEY + " TEXT NOT NULL, "
            + COL_CONTENT_A + " TEXT, " + COL_CONTENT_B + " TEXT, "
            + "PRIMARY KEY (" + COL_ITEM_ID + ", " + COL_DICTIONARY_KEY + "))";

    private static final String WHERE_ITEM = COL_ITEM_ID + "=? AND " + COL_DICTIONARY_KEY + "=?";

    public TagItemDao() {
    }

    /** Adds the item; throws SQLiteException when it is stored already. */
    public static long insert(SQLiteDatabase db, int itemId, String dkey, String contentA, String contentB) {
        ContentValues values = new ContentValues();
        values.put(COL_ITEM_ID, itemId);
        values.put(COL_DICTIONARY_KEY, dkey);
        values.put(COL_CONTENT_A, contentA);
        values.put(COL_CONTENT_B, contentB);
        return db.insertOrThrow(TABLE, null, values);
    }

    /** Rewrites the item's contents; returns the number of rows changed (0 when there is none). */
    public static int update(SQLiteDatabase db, int itemId, String dkey, String contentA, String contentB) {
        ContentValues values = new ContentValues();
        values.put(COL_CONTENT_A, contentA);
        values.put(COL_CONTENT_B, contentB);
        return db.update(TABLE, values, WHERE_ITEM, new String[] { String.valueOf(itemId), dkey });
    }

    public static int delete(SQLiteDatabase db, int itemId, String dkey) {
        return db.delete(TABLE, WHERE_ITEM, new String[] { String.valueOf(itemId), dkey });
    }

    /** Removes every item of dictionary dkey. */
    public static int deleteByDictionaryKey(SQLiteDatabase db, String dkey) {
        return db.delete(TABLE, COL_DICTIONARY_KEY + "=?", new String[] { dkey });
    }

    /** The items of dictionary dkey. The caller closes the cursor. */
    public static Cursor queryByDictionaryKey(SQLiteDatabase db, String dkey) {
        return db.query(TABLE, null, COL_DICTIONARY_KEY + "=?", new String[] { dkey }, null, null, null);
    }
}
