package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad events waiting for upload, in the ad database's "events" table: one row per event with
 * its JSON payload and creation time, oldest first.
 */
public class EventDao {

    static final String TABLE = "events";
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, payload TEXT NOT NULL, created_at INTEGER NOT NULL)";

    private final AdDatabase database;
    private boolean tableReady;

    public EventDao(AdDatabase database) {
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

    /** Stores one event; returns its row id, or -1 on failure. */
    public long insert(String payload, long createdAt) {
        ContentValues values = new ContentValues();
        values.put("payload", payload);
        values.put("created_at", createdAt);
        return open().insert(TABLE, null, values);
    }

    /** Up to limit events, oldest first. */
    public List<AdEntry> load(int limit) {
        List<AdEntry> entries = new ArrayList<AdEntry>();
        Cursor cursor = open().query(TABLE, new String[] { "_id", "payload", "created_at" }, null, null, null, null,
                "created_at ASC, _id ASC", limit > 0 ? String.valueOf(limit) : null);
        try {
            while (cursor.moveToNext()) {
                AdEntry entry = new AdEntry();
                entry.setId(cursor.getLong(0));
                entry.setPayload(cursor.getString(1));
                entry.setCreatedAt(Long.valueOf(cursor.getLong(2)));
                entries.add(entry);
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    /** Removes the given events by row id. */
    public void delete(List<AdEntry> entries) {
        SQLiteDatabase db = open();
        db.beginTransaction();
        try {
            for (AdEntry entry : entries) {
                db.delete(TABLE, "_id = ?", new String[] { String.valueOf(entry.getId()) });
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
