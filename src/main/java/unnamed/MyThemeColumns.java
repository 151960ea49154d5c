package unnamed;

import android.database.Cursor;

/**
 * Flag columns of the my_theme table (see MyThemeTable) read straight from a cursor.
 */
public enum MyThemeColumns {
    /** The user was told that the theme expires within a week. */
    EXPIRY_NOTIFIED("notified_expire_before_1week");

    private final String columnName;

    MyThemeColumns(String columnName) {
        this.columnName = columnName;
    }

    public final String getColumnName() {
        return columnName;
    }

    /** The flag in the cursor's current row; false when the column is missing or null. */
    public final boolean getBoolean(Cursor cursor) {
        int index = cursor.getColumnIndex(columnName);
        return index >= 0 && !cursor.isNull(index) && cursor.getInt(index) != 0;
    }
}
