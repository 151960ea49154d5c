/*
 * Describes one table column built by ColumnBuilder, and turns its name into SQL fragments and
 * cursor reads. The where helpers produce "name=?" for one bound argument. Each read method looks
 * the column up by name in the cursor's current row on every call, so the cursor must sit on a row
 * whose projection includes this column. Some readers catch any exception and return a fallback
 * such as false, a default, -1 or 0.0, while the others let cursor errors through. readMap and
 * readDate undo the text encodings that InsertQuery and UpdateQuery write for MAP and DATE
 * columns.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class Column {
    public final String name;
    public final ColumnType type;
    public final boolean autoIncrement, primaryKey, notNull;

    /**
     * The builder's values are copied once, so later calls on the same builder don't change this
     * column.
     */
    Column(ColumnBuilder b) {
        this.name = b.name;
        this.type = b.type;
        this.autoIncrement = b.autoIncrement;
        this.primaryKey = b.primaryKey;
        this.notNull = b.notNull;
    }

    public static final ColumnBuilder newBuilder(String name, ColumnType type) {
        return new ColumnBuilder(name, type);
    }

    public final String whereClause() {
        final StringBuilder sb = new StringBuilder();
        // Example: a column named "id" gives "id=?", which needs exactly one matching whereArgs
        // entry.
        sb.append(name).append("=?");
        return sb.toString();
    }

    /** Same as whereClause: "name=?". */
    public final String whereEquals() {
        return whereClause();
    }

    public final String descClause() {
        final StringBuilder sb = new StringBuilder();
        sb.append(name).append(" desc");
        return sb.toString();
    }

    public final boolean readBoolean(Cursor cursor) {
        // Only a stored 1 reads as true; 0, 2 or any other integer reads as false.
        return cursor.getInt(cursor.getColumnIndex(name)) == 1;
    }

    public final boolean readBooleanSafe(Cursor cursor) {
        try {
            // Any exception from the index lookup or the read, for instance when the column is
            // missing from the projection, yields false instead of propagating.
            return cursor.getInt(cursor.getColumnIndex(name)) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    public final Integer readInteger(Cursor cursor) {
        final int index = cursor.getColumnIndex(name);
        // Unlike readInt, this checks isNull first, so a NULL comes back as a null Integer instead
        // of a number.
        return !cursor.isNull(index)? cursor.getInt(index) : null;
    }

    public final int readInt(Cursor cursor, int defaultValue) {
        try {
            return cursor.getInt(cursor.getColumnIndex(name));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** Same as readLong with a default. */
    public final long getLong(Cursor cursor, long defaultValue) {
        return readLong(cursor, defaultValue);
    }

    /** Same as readBoolean. */
    public final boolean getBoolean(Cursor cursor) {
        return readBoolean(cursor);
    }

    /** Same as readInt. */
    public final int getInt(Cursor cursor, int defaultValue) {
        return readInt(cursor, defaultValue);
    }

    public final long readLong(Cursor cursor) {
        // -1 is the fallback, so a failed read and a stored -1 can't be told apart.
        return readLong(cursor, -1L);
    }

    public final long readLong(Cursor cursor, long defaultValue) {
        try {
            return cursor.getLong(cursor.getColumnIndex(name));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public final double readDouble(Cursor cursor) {
        try {
            return cursor.getDouble(cursor.getColumnIndex(name));
        } catch (Exception e) {
            // A failure and a stored 0.0 return the same value.
            return 0.0;
        }
    }

    public final byte[] readBlob(Cursor cursor) {
        // No guard here: cursor errors propagate, as they do in isNull and readString.
        return cursor.getBlob(cursor.getColumnIndex(name));
    }

    public final boolean isNull(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndex(name));
    }

    public final String readString(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(name));
    }

    /** Same as readString. */
    public final String getString(Cursor cursor) {
        return readString(cursor);
    }

    /** Same as whereClause: "name=?". */
    public final String selection() {
        return whereClause();
    }

    /**
     * Text holds alternating keys and values separated by tabs, as InsertQuery and UpdateQuery
     * write it. "a\t1\tb\t2" gives {a=1, b=2}. The writers drop the tab before an empty last
     * value, so with an odd item count the last key gets "": "a\t1\tb" gives {a=1, b=}. An empty
     * text gives an empty map.
     */
    public final Map<String, String> readMap(Cursor cursor) {
        final String text = readString(cursor);
        // A NULL column gives null rather than an empty map, so callers can tell "no map" from
        // "empty map".
        if (text == null) return null;
        final Map<String, String> values = new HashMap<String, String>();
        if (text.length() == 0) return values;
        // The -1 limit keeps trailing empty items, so a map ending in an empty key and value
        // survives: "a\t\t\t" splits into four items and gives {a=, =}.
        final String[] items = text.split("\t", -1);
        for (int i=0; i<items.length; i+=2) {
            // A key that appears twice in the text keeps its last value, because put overwrites.
            values.put(items[i], (i+1)<items.length ? items[i+1] : "");
        }
        return values;
    }

    public final Date readDate(Cursor cursor) {
        // NULL, or text that isn't a decimal millisecond count, gives null through parseDate.
        return TableDef.parseDate(cursor.getString(cursor.getColumnIndex(name)));
    }

    public final ColumnOrder asc() {
        // false means ascending; desc() is the one that sets the flag.
        return new ColumnOrder(this, false);
    }

    public final ColumnOrder desc() {
        return new ColumnOrder(this, true);
    }
}
