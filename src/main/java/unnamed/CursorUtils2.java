/*
 * Column readers for Cursor that look a column up by its name instead of its index.
 */
package unnamed;

import android.database.Cursor;

public final class CursorUtils2
{
    public static final String getColumnString(Cursor cursor, String columnName)
    {
        String columnValue = null;
        // A null or closed cursor yields null. After this check nothing is caught, so a failing
        // getString call, for example on an unknown column, propagates.
        if (cursor == null || cursor.isClosed() == true) {
            return columnValue;
        }
        else {
            return cursor.getString(cursor.getColumnIndex(columnName));
        }
    }

    public static final int getColumnInt(Cursor cursor, String columnName, int defaultValue)
    {
        try {
            // Any exception, including a null cursor or a missing column, is swallowed, and the
            // caller's defaultValue is returned.
            defaultValue = cursor.getInt(cursor.getColumnIndex(columnName));
        } catch(Exception e) {}

        return defaultValue;
    }

    public static final long getColumnLong(Cursor cursor, String columnName, long defaultValue)
    {
        try {
            defaultValue = cursor.getLong(cursor.getColumnIndex(columnName));
        } catch(Exception e) {}

        return defaultValue;
    }
}
