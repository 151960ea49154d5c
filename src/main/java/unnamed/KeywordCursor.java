package unnamed;

import android.database.Cursor;

/**
 * The columns of the keyword table (KeywordDao), with typed reads from a cursor.
 */
public enum KeywordCursor {
    ITEM_ID("item_id"),
    KEYWORD("keyword"),
    DICTIONARY_KEY("dkey"),
    CONTENT("content");

    public final String columnName;

    KeywordCursor(String columnName) {
        this.columnName = columnName;
    }

    /** Null when the column is missing from the cursor or holds NULL. */
    public final String getString(Cursor cursor) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public final int getInt(Cursor cursor) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }
}
