/*
 * Keeps badge records in a SQLite table, one row per badge type and key, each with a text payload,
 * an access-level state and a timestamp. Like AlbumCache, getInstance rebuilds the shared instance
 * while the database is missing, and each method then does nothing or returns a default. All
 * public methods are synchronized on the instance, so reads and upserts do not interleave.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.access.AccessLevel;

public class BadgeCache {

	private volatile SQLiteDatabase database;
	private static final String TAG = BadgeCache.class.getName();
	private static volatile BadgeCache instance;

	public static BadgeCache getInstance() {
		if (instance == null || instance.database == null) {
			synchronized (BadgeCache.class) {
				if (instance == null || instance.database == null) {
					instance = new BadgeCache();
				}
			}
		}
		return instance;
	}

	private BadgeCache() {
		try {
			this.database = new BadgeDbHelper(
					this, ApplicationHolder.getApplication()).getWritableDatabase();
		} catch (Exception e) {
			if (this.database != null) {
				try {
					this.database.close();
				} catch (Exception e0) {
				}
				this.database = null;
			}
			return;
		}
	}

	/**
	 * Returns the raw cursor, which the caller must close. Returns null when there is no database
	 * or the query throws.
	 */
	public final synchronized Cursor queryBadge(BadgeType2 type, String key) {
		Cursor res = null;

		if (this.database == null) {
			return res;
		}

		try {
			res = this.database.query(
					"datacache",
					new String[] { "type", "key", "data", "state", "date" },
					"type=? AND key=?",
					new String[] { type.typeName, key },
					null, null, null);
		} catch (Exception e0) {
			Log.e(TAG, e0.toString());
		}

		return res;
	}

	/**
	 * Upsert keyed on type and key. A null pid or state leaves that column out: an update keeps
	 * the stored value, but an insert for a new key then breaks the NOT NULL columns, and
	 * SQLiteDatabase.insert logs the error and returns -1 instead of adding a row.
	 */
	public final synchronized void putBadge(BadgeType2 type, String key, String pid, AccessLevel state) {

		if (this.database == null) {
			return;
		}

		Cursor cursor = null;

		try {
			cursor = this.database.query("datacache",
					new String[] { "key" },
					"type=? AND key=?",
					new String[] { type.typeName, key }, null, null, null);
		
			ContentValues row = new ContentValues();
	
			row.put("type", type.typeName);
			row.put("key", key);
			if (pid != null) {
				row.put("data", pid);
			}
			if (state != null) {
				row.put("state", Integer.valueOf(state.getValue()));
			}
			// The timestamp is refreshed on every put.
			row.put("date", Long.valueOf(System.currentTimeMillis()));
	
			if (cursor.moveToFirst()) {
				this.database.update("datacache", row, "type=? AND key=?",
						new String[] { type.typeName, key });
			} else {
				this.database.insert("datacache", null, row);
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					Log.e(TAG, e.toString());
				}
			}
		}
	}

	public final synchronized AccessLevel getBadgeState(BadgeType2 type, String key) {
		// UNKNOWN is returned when there is no database, no matching row, or the query fails.
		AccessLevel res = AccessLevel.UNKNOWN;
		if (this.database == null) {
			return res;
		}

		Cursor cursor = null;

		try {
			cursor = this.database.query("datacache",
							new String[] { "state" }, "type=? AND key=?",
							new String[] { type.typeName, key }, null, null, null);

			if (!cursor.moveToFirst()) {
				cursor.close();
				return res;
			}

			// The stored integer came from state.getValue() in putBadge and is turned back into a
			// level here.
			res = AccessLevel.fromValue(cursor.getInt(0));
		} catch (Exception e) {
			// the state read so far is returned
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					Log.e(TAG, e.toString());
				}
			}
		}

		return res;
	}

	public final synchronized void removeBadge(BadgeType2 type, String key) {
		if (this.database == null) {
			return;
		}
		try {
			this.database.delete("datacache", "type=? AND key=?",
					new String[] { type.typeName, key });
			DebugLog.log();
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
	}

	/**
	 * Deletes every key of the given type.
	 */
	public final synchronized void removeBadgesByType(BadgeType2 type) {
		if (this.database == null) {
			return;
		}
		try {
			this.database.delete("datacache", "type=? ",
					new String[] { type.typeName });
			DebugLog.log();
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
	}

}
