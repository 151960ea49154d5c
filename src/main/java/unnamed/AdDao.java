package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The last ad response of each request (by its cache key), in the ad database's "ads" table.
 */
public class AdDao {

    static final String TABLE = "ads";
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (cache_key TEXT PRIMARY KEY, content TEXT NOT NULL, received_at INTEGER NOT NULL)";

    private final AdDatabase database;
    private boolean tableReady;

    public AdDao(AdDatabase database) {
        this.database = database;
    }

    private synchronized SQLiteDatabase open() {
        SQLiteDatabase db = this.database.getWritableDatabase();
        if (!this.tableReady) {
            db.execSQL(CREATE_TABLE);
            this.tableReady = true;
        }
        return db;
    }

    /** Stores content as the response for key, replacing an older one. */
    public void save(String key, String content, long receivedAt) {
        ContentValues values = new ContentValues();
        values.put("cache_key", key);
        values.put("content", content);
        values.put("received_at", receivedAt);
        open().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored response for key as {content, receivedAt}, or null. */
    public Object[] load(String key) {
        Cursor cursor = open().query(TABLE, new String[] { "content", "received_at" }, "cache_key = ?",
                new String[] { key }, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return new Object[] { cursor.getString(0), Long.valueOf(cursor.getLong(1)) };
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
