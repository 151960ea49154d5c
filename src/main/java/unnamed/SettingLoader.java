/*
 * Copies stored settings into GeneralKeyValueCache. Each pair names a setting row and a cache key
 * whose type letter picks the parse: int, string, boolean or long. A missing, empty or unparsable
 * value leaves that cache key unchanged. A type letter outside these four is skipped without a
 * query.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

public final class SettingLoader {
    public static void loadSettings(SQLiteDatabase db, Pair<SettingKey, GeneralKey>... keys) {
        for (Pair<SettingKey, GeneralKey> key : keys) {
            // The type letter of the cache key, not of the setting key, decides how the stored
            // text is read.
            switch (key.second.type) {
                case 'i':
                    String str = querySetting(db, key.first);
                    if (!TextUtils.isEmpty(str)) {
                        try {
                            GeneralKeyValueCache.setInt(key.second, Integer.valueOf(str).intValue());
                            break;
                        } catch (NumberFormatException e) {
                            break;
                        }
                    }
                    break;
                case 's':
                    String str2 = querySetting(db, key.first);
                    if (!TextUtils.isEmpty(str2)) {
                        GeneralKeyValueCache.setString(key.second, str2);
                        break;
                    }
                    break;
                case 'b':
                    String str3 = querySetting(db, key.first);
                    if (!TextUtils.isEmpty(str3)) {
                        try {
                            // A numeric value counts as true only when it is exactly 1, so "2" or
                            // "0" gives false.
                            GeneralKeyValueCache.setBoolean(key.second, Integer.valueOf(str3).intValue() == 1);
                            break;
                        } catch (NumberFormatException e2) {
                            // Text such as "TRUE" fails the integer parse and lands here.
                            // Boolean.valueOf accepts "true" in any letter case and treats all
                            // other text as false.
                            GeneralKeyValueCache.setBoolean(key.second, Boolean.valueOf(str3).booleanValue());
                            break;
                        }
                    }
                    break;
                case 'l':
                    String str4 = querySetting(db, key.first);
                    if (!TextUtils.isEmpty(str4)) {
                        try {
                            GeneralKeyValueCache.setLong(key.second, Long.valueOf(str4).longValue());
                            break;
                        } catch (NumberFormatException e3) {
                            break;
                        }
                    } else {
                        break;
                    }
            }
        }
    }

    /**
     * Reads the value column of the setting row whose key equals the enum name. A null db falls
     * back to the main readable database. No database, no row, or any exception all give null, and
     * the cursor is closed on every path.
     */
    public static String querySetting(SQLiteDatabase db, SettingKey key) {
        Cursor cursor = null;
        try {
            if (db == null) {
                db = DatabaseManager.getReadableDatabase(DbType.MAIN);
                if (db == null) {
                    return null;
                }
            }
            cursor = db.query("setting", new String[]{"value"}, "key=?", new String[]{key.name()}, null, null, null);
            // If several rows match, only the first one's value is used.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
