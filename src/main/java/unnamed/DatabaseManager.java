/*
 * Process-wide registry that lazily creates and caches one DbHelper per DbType, built by the
 * factory the first time that type is asked for. Every static accessor goes through the single
 * instance made in the static initializer and its synchronized getOrCreateHelper, so concurrent
 * callers for the same type share one helper. The readable, writable, delete and openAll calls
 * forward to that helper.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.EnumMap;
import java.util.Map;

public final class DatabaseManager {
    private static final DatabaseManager instance;
    /**
     * Keyed by type; guarded by the instance monitor in getOrCreateHelper.
     */
    private final Map<DbType, DbHelper> helpers;

    final DefaultDbHelperFactory factory;
    /**
     * Starts as the default factory and is where every new helper comes from.
     */
    private DbHelperFactory helperFactory;

    DatabaseManager(){
        helpers = new EnumMap<DbType, DbHelper>(DbType.class);
        factory = new DefaultDbHelperFactory();
        helperFactory = factory;
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    public static SQLiteDatabase getWritableDatabase2(DbType type) {
        return instance.getOrCreateHelper(type).getWritableDatabase();
    }

    public static SQLiteDatabase getReadableDatabase2(DbType type) {
        return instance.getOrCreateHelper(type).getReadableDatabase();
    }

    public static SQLiteDatabase getWritableDatabase(DbType type) {
        return getWritableDatabase2(type);
    }

    public static SQLiteDatabase getReadableDatabase(DbType type) {
        return getReadableDatabase2(type);
    }

    /**
     * Same result as getWritableDatabase2.
     */
    public static SQLiteDatabase getDatabase(DbType type) {
        return getWritableDatabase2(type);
    }

    public static boolean deleteDatabase(DbType type) {
        boolean result = instance.getOrCreateHelper(type).deleteDatabase2();
        return result;
    }

    public static DbHelper getHelper(DbType type) {
        return instance.getOrCreateHelper(type);
    }

    public static void beginTransaction(SQLiteDatabase db) {
        db.beginTransaction();
    }

    /**
     * Starts a background open for every type, creating any helper not yet cached.
     */
    public static void openAll() {
        for (DbType type : DbType.values()) {
            instance.getOrCreateHelper(type).openAsync();
        }
    }

    private DbHelper getOrCreateHelper(DbType type) {
        DbHelper helper;
        // The check and the insert happen under one lock, so two threads cannot each create a
        // helper for the same type.
        synchronized (this) {
            if (helpers.containsKey(type)) {
                helper = helpers.get(type);
            } else {
                helper = helperFactory.createHelper(type);
                helpers.put(type, helper);
            }
        }
        return helper;
    }

    static {
        instance = new DatabaseManager();
    }
}
