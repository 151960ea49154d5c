package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

public final class SettingStore {

    private static final String[] valueColumns = { "value" };

    public static final String getSetting(
            SQLiteDatabase database, String key) {
        Cursor cursor = null;
        try {
            cursor = database.query("setting", valueColumns, "key=?", new String[] {key}, null, null, null);
            // Returns the first matching row's value. With no row, or on any failure, the result
            // is null, so a missing key and a failed read look the same.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                // Runs in finally, so the cursor is closed on the return paths and on the
                // exception path.
                cursor.close();
            }
        }
    }

    public static final boolean putSetting(
            SQLiteDatabase database, String key, String newValue) {
        boolean success;
        try {
            ContentValues values = new ContentValues();
            values.put("value", newValue);
            int affected = database.update("setting", values, "key=?", new String[] {key});
            // 0 affected rows means no row has this key yet, so the key is added to the same
            // values and inserted. insertOrThrow makes an insert failure reach the catch and
            // return false.
            if (affected == 0) {
                values.put("key", key);
                database.insertOrThrow("setting", null, values);
            }
            success = true;
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    public static final boolean setTrue(
            SQLiteDatabase database, String key) {
        boolean success;
        try {
            ContentValues values = new ContentValues();
            // Uses the same update-then-insert sequence as putSetting, with the Boolean true as
            // the stored value.
            values.put("value", true);
            int affected = database.update("setting", values, "key=?", new String[] {key});
            if (affected == 0) {
                values.put("key", key);
                database.insertOrThrow("setting", null, values);
            }
            success = true;
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    public static final boolean putSetting(
            SQLiteDatabase database, String key, long value) {
        boolean success;
        try {
            ContentValues values = new ContentValues();
            values.put("value", value);
            int affected = database.update("setting", values, "key=?", new String[] {key});
            if (affected == 0) {
                values.put("key", key);
                database.insertOrThrow("setting", null, values);
            }
            success = true;
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    public static Set<String> getColumnNames(
            SQLiteDatabase database, String tableName, String... targetNames) {
        final Set<String> result = new HashSet<String>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("PRAGMA TABLE_INFO(" + tableName + ")", null);
            if (!cursor.moveToFirst())
                return result;
            do {
                String col = cursor.getString(cursor.getColumnIndex("name"));
                // only the first target name is compared
                if (targetNames[0].equals(col)) {
                    result.add(col);
                }
            } while (result.size() != 1 && cursor.moveToNext());
            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static final void addColumn(
            SQLiteDatabase database, String tableName,
            String newColumn, String typeDeclaration) {
        final Set<String> columns = findColumns(database, tableName, newColumn);
        // Skipping a column that already exists lets this run on every upgrade without ALTER TABLE
        // failing on a duplicate column.
        if (!columns.contains(newColumn)) {
            StringBuilder sb = new StringBuilder();
            sb.append("ALTER TABLE ")
                    .append(tableName).append(" ADD COLUMN ")
                    .append(newColumn).append(" ").append(typeDeclaration);
            // typeDeclaration is inserted as written, for example "INTEGER DEFAULT 0".
            database.execSQL(sb.toString());
        }
    }

    private static Set<String> findColumns(
            SQLiteDatabase database, String tableName, String... targetNames) {
        final Set<String> result = new HashSet<String>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("PRAGMA TABLE_INFO(" + tableName + ")", null);
            if (!cursor.moveToFirst())
                return result;
            do {
                String col = cursor.getString(cursor.getColumnIndex("name"));
                // only the first target name is compared
                String name = targetNames[0];
                // A null target is tolerated and matches nothing.
                if ((name != null) && name.equals(col)) {
                    result.add(name);
                }
            } while (result.size() <= 0 && cursor.moveToNext());
            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static final void executeAll(DbType... types) {
        // opens at most the first two, stopping at the first failure
        for (int i = 0; i < 2; i++) {
            try {
                // The handle returned by getWritableDatabase is not kept.
                DatabaseManager.getHelper(types[i]).getWritableDatabase();
            } catch (Exception e) {
                // With only one type, the second pass throws on the array index and this break
                // ends the loop. Errors are never reported to the caller.
                break;
            }
        }
    }

}
