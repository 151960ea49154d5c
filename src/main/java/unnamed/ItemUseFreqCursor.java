package unnamed;

import android.database.Cursor;

/**
 * The columns of the item_use_freq table of the auto-suggest database (ItemUseFreqDao), with
 * typed reads from a cursor, and the keys that name a sticker or a sticon in it.
 */
public enum ItemUseFreqCursor {
    ITEM_KEY("item_key"),
    EXCLUSIVE_START_DATE("exclusive_start_date"),
    WEIGHT("weight");

    public final String columnName;

    ItemUseFreqCursor(String columnName) {
        this.columnName = columnName;
    }

    /** The key of a sticker package: "s:" and the product id. */
    public static String stickerKey(long productId) {
        return "s:" + productId;
    }

    /** The key of one sticon of a package: "e:", the product id, "_" and the sticon id. */
    public static String sticonKey(long productId, long sticonId) {
        return "e:" + productId + "_" + sticonId;
    }

    /** 0 when the column is missing from the cursor or holds NULL. */
    public final double getDouble(Cursor cursor) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 || cursor.isNull(index) ? 0.0D : cursor.getDouble(index);
    }

    public final long getLong(Cursor cursor) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }

    public final String getString(Cursor cursor) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }
}
