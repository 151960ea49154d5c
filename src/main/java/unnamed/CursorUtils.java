/*
 * Static helpers that read one named column from the cursor's current row, looking up the column
 * index by name on every call.
 */
package unnamed;

import android.database.Cursor;

public final class CursorUtils {
    public static String getNonNullString(Cursor cursor, String column) {
        // A SQL NULL comes back as an empty string instead of null.
        String value = cursor.getString(cursor.getColumnIndex(column));
        if (value == null) {
            String message = column + " must be non null.";
            value = "";
        }
        return value;
    }

    public static String getNullableString(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndex(column));
        if (value == null) {
            value = null;
        }
        return value;
    }

    public static long getLongOrDefault(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // Returns -1 for SQL NULL, so a caller sees the same value as for a stored -1.
        return cursor.isNull(index) ? -1 : cursor.getLong(index);
    }

    public static boolean getBoolean(Cursor cursor, String column) {
        int flag = cursor.getInt(cursor.getColumnIndex(column));
        // Any positive integer counts as true; zero and negative values count as false.
        return flag > 0;
    }
}
