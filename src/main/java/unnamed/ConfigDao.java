/*
 * Stores one ad configuration, its JSON and its fetch time, as the single row with _id 1 of a
 * table this class creates on first use. Every access goes through open, which gets the writable
 * database and runs CREATE TABLE once per instance; reads query that row and return null when it
 * is missing.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Keeps the ad configuration in the ad database's "config" table (one row).
 */
public class ConfigDao implements ConfigStore {

    static final String TABLE = "config";
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (_id INTEGER PRIMARY KEY, json TEXT, fetched_at INTEGER)";

    private final AdDatabase database;
    /**
     * Set once CREATE TABLE has run, so later opens skip it; it is guarded by open's lock.
     */
    private boolean tableReady;

    public ConfigDao(AdDatabase database) {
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

    private Cursor row() {
        return open().query(TABLE, new String[] { "json", "fetched_at" }, "_id = ?", new String[] { "1" }, null, null, null);
    }

    @Override
    public String getConfigJson() {
        Cursor cursor = row();
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Long getTimestamp() {
        Cursor cursor = row();
        try {
            // Null both when no row exists and when fetched_at was saved as null.
            return cursor.moveToFirst() && !cursor.isNull(1) ? Long.valueOf(cursor.getLong(1)) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void save(String json, Long timestamp) {
        ContentValues values = new ContentValues();
        values.put("_id", 1);
        values.put("json", json);
        // A null timestamp is stored as SQL NULL; the fixed _id with CONFLICT_REPLACE overwrites
        // the old row, so the table keeps one row.
        values.put("fetched_at", timestamp);
        open().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
