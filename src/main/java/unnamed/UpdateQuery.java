/*
 * Collects new column values and a where filter, then updates the matching rows. DbChangeTracker
 * is notified only when it tracks the table and at least one row changed. Values are converted by
 * column type the same way InsertQuery converts them, so the stored forms match what Column's
 * readers expect.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Date;
import java.util.Map;

public final class UpdateQuery {
    final ContentValues values = new ContentValues();

    String where;
    String[] whereArgs;

    final TableScheme table;
    final SQLiteDatabase database;

    UpdateQuery(TableScheme table, SQLiteDatabase database) {
        super();
        this.database = database;
        this.table = table;
    }

    /**
     * Java picks this overload at compile time for a String argument. The text is stored as it is,
     * whatever the column type, without the conversion below, and a null String stores NULL.
     */
    public final UpdateQuery putValue(Column column, String value) {
        values.put(column.name, value);
        return this;
    }

    /**
     * A value whose class doesn't fit the column type throws ClassCastException. The exceptions
     * are MAP and REAL, which log or skip the value and leave that column out of the update.
     */
    public final UpdateQuery putValue(Column column, Object value) {
        if (value == null) {
            values.putNull(column.name);
        } else switch (column.type) {
        case BLOB:
            values.put(column.name, (byte[])value);
            break;
        case BOOLEAN:
            // Stored as 1 or 0, so readBoolean sees true only for true.
            values.put(column.name, ((Boolean)value).booleanValue() ? 1 : 0);
            break;
        case DATE:
            values.put(column.name, TableDef.formatDate((Date)value));
            break;
        case INTEGER:
            values.put(column.name, (Integer)value);
            break;
        case LONG:
            values.put(column.name, (Long)value);
            break;
        case MAP:
            // Encoded as tab-separated key/value text, so {k=v} becomes "k\tv", the form
            // Column.readMap parses.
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

    public final UpdateQuery where(String where, String[] whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }

    public final int execute() {
        final String tableName = table.name;
        // Without a where call, every row is updated. Without any putValue call, the ContentValues
        // is empty and SQLiteDatabase.update rejects it.
        final int affected = database.update(tableName, values, where, whereArgs);
        DbChangeTracker tracker = DbChangeTracker.getInstance();
        // Unlike DeleteQuery and InsertQuery, the tracker is not notified when no row changed.
        if (tracker.isTracked(tableName) && (affected > 0)) {
            tracker.markUpdated(tableName);
        }
        return affected;
    }
}
