/*
 * Keeps cached settings rows in one SQLite table, each row holding a setting type id, a JSON
 * payload, a timestamp and a locale. saveSettings writes a batch inside one transaction,
 * loadSettings returns the rows for one locale, and resetTable recreates the table. Each method
 * opens its own database handle and closes it before returning. Each also swallows failures, so
 * callers get an empty or partial list, or nothing written, rather than an exception.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class CacheableSettingsDbHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;

	/**
	 * Because id is the primary key, the table holds at most one row per setting type whatever its
	 * locale, so saving a type for one locale replaces that type's row for any other locale.
	 */
	private final String createTableSql = "CREATE TABLE " + "cacheable_settings"
			+ " (id INTEGER PRIMARY KEY,"
			+ "json_data STRING,"
			+ "timestamp LONG,"
			+ "locale STRING"
			+ ");";
	private final String dropTableSql = "DROP TABLE IF EXISTS " + "cacheable_settings";

	public CacheableSettingsDbHelper(Context context) {
		super(context, "linepay.db", null, DATABASE_VERSION);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL(this.createTableSql);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public final void resetTable() {
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			db.beginTransaction();
			// Drop and create run in one transaction, so a failure between them rolls back and the
			// old table stays in place.
			db.execSQL(this.dropTableSql);
			db.execSQL(this.createTableSql);
			db.setTransactionSuccessful();
		} catch (SQLiteException ignored) {
		} finally {
			if (db != null) {
				// endTransaction commits only if setTransactionSuccessful was reached; after a
				// caught exception it rolls back.
				db.endTransaction();
				db.close();
			}
		}
	}

	public final void saveSettings(ArrayList<CacheableSettingRow> changedValues) {
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			db.beginTransaction();

			for (CacheableSettingRow row : changedValues) {
				ContentValues initialValues = new ContentValues();
				initialValues.put("id", row.settingType);
				initialValues.put("json_data", row.jsonData);
				initialValues.put("timestamp", row.timestamp);
				initialValues.put("locale", row.locale);

				// CONFLICT_REPLACE makes this an upsert: an existing row with the same id is
				// replaced by the new values.
				db.insertWithOnConflict("cacheable_settings", null, initialValues, SQLiteDatabase.CONFLICT_REPLACE);
			}
			db.setTransactionSuccessful();
		} catch (Exception ignored) {
		} finally {
			if (db != null) {
				db.endTransaction();
				db.close();
			}
		}
	}

	public final ArrayList<CacheableSettingRow> loadSettings(String locale) {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		ArrayList<CacheableSettingRow> result = new ArrayList<CacheableSettingRow>();
		try {
			String query = String.format("SELECT * from %s where %s = ?", "cacheable_settings", "locale");
			db = getReadableDatabase();
			// String.valueOf turns a null locale into the text "null", which is then bound as the
			// parameter.
			cursor = db.rawQuery(query, new String[] { String.valueOf(locale) });

			int idColumn = cursor.getColumnIndex("id");
			int jsonColumn = cursor.getColumnIndex("json_data");
			int timestampColumn = cursor.getColumnIndex("timestamp");
			int localeColumn = cursor.getColumnIndex("locale");

			while (true) {
				if (!cursor.moveToNext()) break;
				CacheableSettingRow cacheData = new CacheableSettingRow();
				cacheData.settingType = cursor.getLong(idColumn);
				cacheData.jsonData = cursor.getString(jsonColumn);
				cacheData.timestamp = cursor.getLong(timestampColumn);
				cacheData.locale = cursor.getString(localeColumn);
				result.add(cacheData);
			}
		} catch (SQLiteException ignored) {
		} finally {
			// The cursor is closed before the database handle it reads from.
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return result;
	}
}
