package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The keywords of the auto-suggest dictionaries (table keyword): one row per item id with its
 * keyword, the dictionary it belongs to and its content.
 */
public final class KeywordDao {

    public static final String TABLE = "keyword";

    /** The table as the auto-suggest database creates it. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + KeywordCursor.ITEM_ID.columnName + " INTEGER PRIMARY KEY, "
            + KeywordCursor.KEYWORD.columnName + " TEXT, "
            + KeywordCursor.DICTIONARY_KEY.columnName + " TEXT, "
            + KeywordCursor.CONTENT.columnName + " TEXT)";

    public KeywordDao() {
    }

    /** Adds the keyword row of itemId; throws SQLiteException when the item is stored already. */
    public static long insert(SQLiteDatabase db, int itemId, String keyword, String dkey, String content) {
        ContentValues values = values(keyword, dkey, content);
        values.put(KeywordCursor.ITEM_ID.columnName, itemId);
        return db.insertOrThrow(TABLE, null, values);
    }

    /** Rewrites the row of itemId; returns the number of rows changed (0 when there is none). */
    public static int update(SQLiteDatabase db, int itemId, String keyword, String dkey, String content) {
        return db.update(TABLE, values(keyword, dkey, content), KeywordCursor.ITEM_ID.columnName + "=?",
                new String[] { String.valueOf(itemId) });
    }

    public static int delete(SQLiteDatabase db, int itemId) {
        return db.delete(TABLE, KeywordCursor.ITEM_ID.columnName + "=?", new String[] { String.valueOf(itemId) });
    }

    /** Removes every keyword of dictionary dkey. */
    public static int deleteByDictionaryKey(SQLiteDatabase db, String dkey) {
        return db.delete(TABLE, KeywordCursor.DICTIONARY_KEY.columnName + "=?", new String[] { dkey });
    }

    /** The keyword rows of the given dictionaries. The caller closes the cursor. */
    public static Cursor queryByDictionaryKeys(SQLiteDatabase db, String[] dkeys) {
        StringBuilder selection = new StringBuilder(KeywordCursor.DICTIONARY_KEY.columnName).append(" IN (");
        for (int i = 0; i < dkeys.length; i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(')');
        return db.query(TABLE, null, selection.toString(), dkeys, null, null, null);
    }

    private static ContentValues values(String keyword, String dkey, String content) {
        ContentValues values = new ContentValues();
        values.put(KeywordCursor.KEYWORD.columnName, keyword);
        values.put(KeywordCursor.DICTIONARY_KEY.columnName, dkey);
        values.put(KeywordCursor.CONTENT.columnName, content);
        return values;
    }
}
