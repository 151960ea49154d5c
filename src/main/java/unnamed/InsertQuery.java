/*
 * Builds the values of one row column by column, converting each Java value according to the
 * column's declared type. It then inserts the row and notifies DbChangeTracker when that tracker
 * follows the table. putValue calls may come in any order, and a repeated column keeps its last
 * value. insert and insertOrThrow both write the same collected values.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Date;
import java.util.Map;

public final class InsertQuery {
    final ContentValues values = new ContentValues();
    final TableScheme table;
    final SQLiteDatabase database;

    InsertQuery(TableScheme table, SQLiteDatabase database) {
        this.database = database;
        this.table = table;
    }

    /**
     * The value's class must fit the column type: byte[] for BLOB, Boolean, Date, Integer, Long, a
     * String map, Float or Double, and String. A mismatch throws ClassCastException for most
     * types. REAL and MAP instead log the error and leave the column unset, and a non-Map value
     * for MAP is skipped without a log.
     */
    public final InsertQuery putValue(Column column, Object value) {
        if (value == null) {
            // null skips conversion for every type and stores SQL NULL.
            values.putNull(column.name);
        } else switch (column.type) {
        case BLOB:
            values.put(column.name, (byte[])value);
            break;
        case BOOLEAN:
            // Stored as 1 or 0 to match Column.readBoolean, which treats only 1 as true.
            values.put(column.name, ((Boolean)value).booleanValue() ? 1 : 0);
            break;
        case DATE:
            // Stored as the decimal millisecond count, so a date 1500 ms after the epoch becomes
            // "1500".
            values.put(column.name, TableDef.formatDate((Date)value));
            break;
        case INTEGER:
            values.put(column.name, (Integer)value);
            break;
        case LONG:
            values.put(column.name, (Long)value);
            break;
        case MAP:
            // Example: {a=1, b=2} becomes "a\t1\tb\t2". Tabs inside keys and values are removed so
            // they can't be taken for separators. A null key or value is appended as the text
            // "null".
            if (value instanceof Map<?, ?>) try {
                final Map<String, String> map = (Map<String, String>)value;
                final StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> ent : map.entrySet()) {
                    final String k = ent.getKey();
                    sb.append((k != null)? k.replace("\t", "") : k)
                            .append("\t");
                    final String v = ent.getValue();
                    sb.append((v != null)? v.replace("\t", "") : v)
                            .append("\t");
                }
                // Drops the final tab. An empty map stores "", which readMap turns back into an
                // empty map.
                if (sb.length() > 0) {
                    sb.delete(sb.length()-1, sb.length());
                }
                values.put(column.name, sb.toString());
            } catch (Exception e) {
                Log.e(getClass().toString(),
                        "failed cast to string map.(" + value + ")", e);
            }
            break;
        case REAL:
            // Float is accepted as well as Double. An Integer or any other number fails the Double
            // cast and is only logged.
            if (value instanceof Float) {
                values.put(column.name, (Float)value);
            } else try {
                values.put(column.name, (Double)value);
            } catch (Exception e) {
                Log.e(getClass().toString(),
                        "failed cast to double.(" + value + ")", e);
            }
            break;
        case TEXT:
            values.put(column.name, (String)value);
            break;
        }
        return this;
    }

    public final long insert() {
        final String tableName = table.name;
        // Returns the new row ID, or -1 when SQLiteDatabase.insert reports an error. The tracker
        // is notified in either case.
        final long id = database.insert(tableName, null, values);
        DbChangeTracker tracker = DbChangeTracker.getInstance();
        if (tracker.isTracked(tableName)) {
            tracker.markUpdated(tableName);
        }
        return id;
    }

    public final long insertOrThrow() {
        final String tableName = table.name;
        // A constraint failure throws SQLException here, and the tracker is then not notified.
        final long id = database.insertOrThrow(tableName, null, values);
        DbChangeTracker tracker = DbChangeTracker.getInstance();
        if (tracker.isTracked(tableName)) {
            tracker.markUpdated(tableName);
        }
        return id;
    }
}
