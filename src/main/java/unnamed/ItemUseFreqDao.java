package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * How often each sticker or sticon was used (item_use_freq of the auto-suggest database): one row
 * per item key with its weight and the start of its exclusive period.
 */
public final class ItemUseFreqDao {

    public static final String TABLE = "item_use_freq";

    /** The table as the auto-suggest database creates it. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + ItemUseFreqCursor.ITEM_KEY.columnName + " TEXT PRIMARY KEY, "
            + ItemUseFreqCursor.EXCLUSIVE_START_DATE.columnName + " INTEGER NOT NULL DEFAULT 0, "
            + ItemUseFreqCursor.WEIGHT.columnName + " REAL NOT NULL DEFAULT 0)";

    public ItemUseFreqDao() {
    }

    /** The row of itemKey (at most one). */
    public static Cursor query(SQLiteDatabase db, String itemKey) {
        return db.query(TABLE, null, ItemUseFreqCursor.ITEM_KEY.columnName + "=?", new String[] { itemKey },
                null, null, null);
    }

    /** Rewrites the row of itemKey; returns the number of rows changed (0 when there is none). */
    public static int update(SQLiteDatabase db, String itemKey, long exclusiveStartDate, double weight) {
        return db.update(TABLE, values(null, exclusiveStartDate, weight),
                ItemUseFreqCursor.ITEM_KEY.columnName + "=?", new String[] { itemKey });
    }

    /** Adds the row of itemKey; returns its row id, or -1 on failure. */
    public static long insert(SQLiteDatabase db, String itemKey, long exclusiveStartDate, double weight) {
        return db.insert(TABLE, null, values(itemKey, exclusiveStartDate, weight));
    }

    private static ContentValues values(String itemKey, long exclusiveStartDate, double weight) {
        ContentValues values = new ContentValues();
        if (itemKey != null) {
            values.put(ItemUseFreqCursor.ITEM_KEY.columnName, itemKey);
        }
        values.put(ItemUseFreqCursor.EXCLUSIVE_START_DATE.columnName, exclusiveStartDate);
        values.put(ItemUseFreqCursor.WEIGHT.columnName, weight);
        return values;
    }
}
