package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * The auto-suggest dictionaries as last read from the database, by dictionary key. Read lazily;
 * invalidate drops them after the dictionaries were updated.
 */
public final class DictionaryCache {

    private static final DictionaryCache INSTANCE = new DictionaryCache();

    private Map<String, DictionaryRecord> records;

    private DictionaryCache() {
    }

    public static DictionaryCache getInstance() {
        return INSTANCE;
    }

    /** The stored dictionary dkey, or null when there is none. */
    public synchronized DictionaryRecord get(String dkey) {
        if (records == null) {
            records = load();
        }
        return records.get(dkey);
    }

    public synchronized void invalidate() {
        records = null;
    }

    private static Map<String, DictionaryRecord> load() {
        Map<String, DictionaryRecord> loaded = new HashMap<String, DictionaryRecord>();
        SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.AUTO_SUGGEST);
        if (db == null) {
            return loaded;
        }
        DictionaryCursor cursor = DictionaryDao.queryAll(db);
        try {
            while (cursor.moveToNext()) {
                loaded.put(cursor.getKey(), cursor.toRecord());
            }
        } finally {
            cursor.close();
        }
        return loaded;
    }
}
