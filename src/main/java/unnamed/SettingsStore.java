package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.model.SettingEntry;
import jp.quatenex.line.androig.model.SettingKey;

/**
 * Cached access to the "setting" table of the MAIN database, keyed by SettingKey.name(). Values
 * are stored as text; the typed getters parse them. A null database argument means the MAIN
 * database. Writes go through to the table at once; a write that fails stays pending until
 * {@link #save()}.
 */
public final class SettingsStore {

    private static final String NULL_MARK = "\u0000";

    private static volatile SettingsStore instance;

    private final Map<SettingKey, String> cache = new ConcurrentHashMap<SettingKey, String>();
    private final Map<SettingKey, String> pending = new ConcurrentHashMap<SettingKey, String>();

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore();
                }
            }
        }
        return instance;
    }

    /** Writes every value whose earlier write failed. */
    public static void save() {
        SettingsStore store = getInstance();
        for (Map.Entry<SettingKey, String> e : store.pending.entrySet()) {
            String value = NULL_MARK.equals(e.getValue()) ? null : e.getValue();
            if (store.write(null, e.getKey(), value)) {
                store.pending.remove(e.getKey(), e.getValue());
            }
        }
    }

    /** Whether some value still waits for a successful write. */
    public final boolean hasPending() {
        return !this.pending.isEmpty();
    }

    /** Drops the cached values, so the next reads come from the table again. */
    public final void flush() {
        this.cache.clear();
    }

    public final String getValue(SQLiteDatabase db, SettingKey key, String defaultValue) {
        String cached = this.cache.get(key);
        if (cached == null) {
            String loaded;
            try {
                loaded = read(db, key);
            } catch (RuntimeException e) {
                return defaultValue;
            }
            cached = loaded == null ? NULL_MARK : loaded;
            this.cache.put(key, cached);
        }
        return NULL_MARK.equals(cached) ? defaultValue : cached;
    }

    public final String get(SQLiteDatabase db, SettingKey key, String defaultValue) {
        return getValue(db, key, defaultValue);
    }

    public final String getString(SQLiteDatabase db, SettingKey key, String defaultValue) {
        return getValue(db, key, defaultValue);
    }

    public final String getSetting(SQLiteDatabase db, SettingKey key, String defaultValue) {
        return getValue(db, key, defaultValue);
    }

    public final boolean getBoolean(SettingKey key, boolean defaultValue) {
        String value = getValue(null, key, null);
        return StringUtils.isEmpty(value) ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    public final int getInt(SettingKey key, int defaultValue) {
        String value = getValue(null, key, null);
        try {
            return StringUtils.isEmpty(value) ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public final long getLong(SettingKey key, long defaultValue) {
        String value = getValue(null, key, null);
        try {
            return StringUtils.isEmpty(value) ? defaultValue : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Stores the value (null stores an empty row value) and returns whether the table took it. */
    public final boolean setValue(SQLiteDatabase db, SettingKey key, String value) {
        this.cache.put(key, value == null ? NULL_MARK : value);
        if (write(db, key, value)) {
            this.pending.remove(key);
            return true;
        }
        this.pending.put(key, value == null ? NULL_MARK : value);
        return false;
    }

    public final boolean put(SQLiteDatabase db, SettingKey key, String value) {
        return setValue(db, key, value);
    }

    public final boolean putString(SQLiteDatabase db, SettingKey key, String value) {
        return setValue(db, key, value);
    }

    public final boolean setString(SQLiteDatabase db, SettingKey key, String value) {
        return setValue(db, key, value);
    }

    public final boolean putSetting(SQLiteDatabase db, SettingKey key, String value) {
        return setValue(db, key, value);
    }

    public final boolean putInt(SettingKey key, int value) {
        return setValue(null, key, String.valueOf(value));
    }

    public final boolean setInt(SettingKey key, int value) {
        return putInt(key, value);
    }

    public final boolean putLong(SettingKey key, long value) {
        return setValue(null, key, String.valueOf(value));
    }

    public final boolean putBoolean(SettingKey key, boolean value) {
        return setValue(null, key, Boolean.toString(value));
    }

    /** Writes all entries in one transaction; false (and nothing kept) when any write fails. */
    public final boolean setValues(List<SettingEntry> entries) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        if (db == null) {
            return false;
        }
        boolean ok = true;
        db.beginTransaction();
        try {
            for (SettingEntry entry : entries) {
                ok &= SettingStore.putSetting(db, entry.key.name(), entry.value);
            }
            if (ok) {
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
        }
        if (ok) {
            for (SettingEntry entry : entries) {
                this.cache.put(entry.key, entry.value == null ? NULL_MARK : entry.value);
                this.pending.remove(entry.key);
            }
        }
        return ok;
    }

    private static String read(SQLiteDatabase db, SettingKey key) {
        if (db == null) {
            db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        }
        return db == null ? null : SettingStore.getSetting(db, key.name());
    }

    private boolean write(SQLiteDatabase db, SettingKey key, String value) {
        try {
            if (db == null) {
                db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            }
            return db != null && SettingStore.putSetting(db, key.name(), value);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
