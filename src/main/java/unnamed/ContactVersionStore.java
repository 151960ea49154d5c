/*
 * Reads and writes the "version" table, which keeps one version number and one synced time for
 * each contact_id. getVersions returns a map from contact_id to version, either for a given set of
 * ids or for every row. The insert, update and delete methods each act on a single contact id. All
 * methods run on a database that the caller supplies.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ContactVersionStore
{
    /**
     * Builds a map from contact_id to version. A non-empty collection of fewer than 100 ids
     * becomes an IN(?,...) filter. A collection of 100 or more ids reads the whole table and is
     * then filtered in memory with contains. A null or empty collection returns every row. A
     * version that cannot be read becomes -1.
     */
    public static final Map<String, Integer> getVersions(SQLiteDatabase sqliteDatabase, Collection<String> collection)
    {
        Map<String, Integer> map = new HashMap<String, Integer>();
        Cursor cursor = null;
        try {
            // This flag stays true for collections of 100 or more ids, so the in-memory check
            // below still applies when the SQL filter is skipped.
            boolean useInCondition = collection != null && collection.size() > 0;
            if (useInCondition == true && collection.size() < 100) {
                StringBuilder stringBuilder = new StringBuilder();
                String[] args = new String[collection.size()];
                stringBuilder.append("contact_id in(");
                Iterator<String> iterator = collection.iterator();
                for (int i = 0; iterator.hasNext(); i++) {
                    String contactId = iterator.next();
                    stringBuilder.append("?,");
                    args[i] = contactId;
                }

                // Drops the trailing comma left by the last "?,", so for three ids the clause
                // becomes "contact_id in(?,?,?)".
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                stringBuilder.append(")");

                cursor = sqliteDatabase.query("version",
                        new String[]{"contact_id", "version"},
                        stringBuilder.toString(),
                        args, null, null, null);
            } else {
                cursor = sqliteDatabase.query("version",
                        new String[]{"contact_id", "version"},
                        null, null, null, null, null);
            }

            if (cursor.moveToFirst() == true) {
                do {
                    String contactId = CursorUtils2.getColumnString(cursor, "contact_id");
                    int version = CursorUtils2.getColumnInt(cursor, "version", -1);
                    // With an IN clause this check is redundant but harmless; without one, it is
                    // the only thing that limits the result to the requested ids.
                    if (useInCondition) {
                        if (collection.contains(contactId)) {
                            map.put(contactId, version);
                        }
                    }
                    else {
                        map.put(contactId, version);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            // The cursor is closed even when the query or a row read throws; in that case the
            // exception propagates and no map is returned.
            if (cursor != null) {
                cursor.close();
            }
        }
        return map;
    }

    public static final void insertVersion(SQLiteDatabase sqliteDatabase, String contactId, int version, long sycnedTime)
    {
        ContentValues values = new ContentValues();
        values.put("contact_id", contactId);
        values.put("version", version);
        values.put("synced_time", sycnedTime);

        // insertOrThrow reports a failed insert by throwing, not by returning -1.
        sqliteDatabase.insertOrThrow("version", null, values);
    }

    public static final void updateVersion(SQLiteDatabase sqliteDatabase, String contactId, int version, long sycnedTime)
    {
        ContentValues values = new ContentValues();
        values.put("version", version);
        values.put("synced_time", sycnedTime);

        // Only version and synced_time change, on rows matching contactId; if no row matches,
        // nothing is written and no row is created.
        sqliteDatabase.update("version",
                values,
                "contact_id=?",
                new String[]{contactId});
    }

    public static void deleteVersion(SQLiteDatabase sqliteDatabase, String contactId)
    {
        sqliteDatabase.delete("version",
                "contact_id=?",
                new String[]{contactId});
    }
}
