package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

/**
 * The auto-suggest dictionaries (table dictionary of the auto-suggest database): one row per
 * dictionary key with its language, version, the latest ones the server named and its keywords.
 */
public final class DictionaryDao {

    public static final String TABLE = "dictionary";
    static final String COL_KEY = "dkey";
    static final String COL_LANGUAGE = "language";
    static final String COL_VERSION = "version";
    static final String COL_LATEST_LANGUAGE = "latest_language";
    static final String COL_LATEST_VERSION = "latest_version";
    static final String COL_KEYWORDS = "keywords";
    static final String COL_CONTACT_INDEX = "contact_index";

    /** The table as the auto-suggest database creates it. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + COL_KEY + " TEXT PRIMARY KEY, " + COL_LANGUAGE + " TEXT, " + COL_VERSION + " INTEGER NOT NULL DEFAULT 0, "
            + COL_LATEST_LANGUAGE + " TEXT, " + COL_LATEST_VERSION + " INTEGER NOT NULL DEFAULT -1, "
            + COL_KEYWORDS + " TEXT, " + COL_CONTACT_INDEX + " INTEGER NOT NULL DEFAULT 0)";

    public DictionaryDao() {
    }

    /** The row of dictionary dkey (at most one). The caller closes the cursor. */
    public static DictionaryCursor query(SQLiteDatabase db, String dkey) {
        return new DictionaryCursor(db.query(TABLE, null, COL_KEY + "=?", new String[] { dkey }, null, null, null));
    }

    /** Every dictionary. The caller closes the cursor. */
    public static DictionaryCursor queryAll(SQLiteDatabase db) {
        return new DictionaryCursor(db.query(TABLE, null, null, null, null, null, null));
    }

    /** Stores the record as the row of dkey, replacing an earlier one. */
    public static void save(SQLiteDatabase db, String dkey, DictionaryRecord record) {
        ContentValues values = new ContentValues();
        values.put(COL_KEY, dkey);
        values.put(COL_LANGUAGE, record.getLanguage());
        values.put(COL_VERSION, record.getVersion());
        values.put(COL_LATEST_LANGUAGE, record.getLatestLanguage());
        values.put(COL_LATEST_VERSION, record.getLatestVersion());
        values.put(COL_KEYWORDS, record.getKeywords() != null ? TextUtils.join("\t", record.getKeywords()) : null);
        values.put(COL_CONTACT_INDEX, record.isContactIndex() ? 1 : 0);
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static int delete(SQLiteDatabase db, String dkey) {
        return db.delete(TABLE, COL_KEY + "=?", new String[] { dkey });
    }
}
