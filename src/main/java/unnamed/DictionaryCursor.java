/*
 * Wraps a cursor over dictionary table rows and reads each column of the current row by name,
 * throwing if the query lacks that column. toRecord gathers every column into a DictionaryRecord,
 * so the caller must first move the cursor onto a row, as DictionaryCache does with moveToNext.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Rows of the dictionary table (DictionaryDao) with typed reads of the current row.
 */
public final class DictionaryCursor extends CursorWrapper {

    DictionaryCursor(Cursor cursor) {
        super(cursor);
    }

    public String getKey() {
        return getString(getColumnIndexOrThrow(DictionaryDao.COL_KEY));
    }

    public String getLanguage() {
        return getString(getColumnIndexOrThrow(DictionaryDao.COL_LANGUAGE));
    }

    public long getVersion() {
        return getLong(getColumnIndexOrThrow(DictionaryDao.COL_VERSION));
    }

    public String getLatestLanguage() {
        return getString(getColumnIndexOrThrow(DictionaryDao.COL_LATEST_LANGUAGE));
    }

    public long getLatestVersion() {
        return getLong(getColumnIndexOrThrow(DictionaryDao.COL_LATEST_VERSION));
    }

    public boolean isContactIndex() {
        // Any nonzero stored value counts as true; DictionaryDao.save writes 1 or 0.
        return getInt(getColumnIndexOrThrow(DictionaryDao.COL_CONTACT_INDEX)) != 0;
    }

    /** The dictionary's keywords, stored tab-separated. */
    public java.util.List<String> getKeywords() {
        java.util.List<String> keywords = new java.util.ArrayList<String>();
        String joined = getString(getColumnIndexOrThrow(DictionaryDao.COL_KEYWORDS));
        // A null or empty column gives an empty list, not a list holding one empty keyword.
        if (joined != null && joined.length() > 0) {
            // Splits the tab-joined form that save writes; for example "a\tb\t" gives [a, b],
            // since split drops trailing empty strings, while "a\t\tb" keeps the empty middle one.
            for (String keyword : joined.split("\t")) {
                keywords.add(keyword);
            }
        }
        return keywords;
    }

    /** The current row as a record. */
    public DictionaryRecord toRecord() {
        DictionaryRecord record = new DictionaryRecord();
        record.setLanguage(getLanguage());
        record.setVersion(getVersion());
        record.setLatestLanguage(getLatestLanguage());
        record.setLatestVersion(getLatestVersion());
        record.setKeywords(getKeywords());
        record.setContactIndex(isContactIndex());
        return record;
    }
}
