package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The auto-suggest database: the downloaded dictionaries (dictionary, keyword, tag_item) and how
 * often each sticker or sticon was used (item_use_freq).
 */
public final class AutoSuggestDbHelper extends DbHelper {

    public AutoSuggestDbHelper(Context context, String name, int version) {
        super(context, DbType.AUTO_SUGGEST, name, version);
    }

    @Override
    public final void onCreateTables(SQLiteDatabase db) {
        db.execSQL(DictionaryDao.CREATE_TABLE);
        db.execSQL(KeywordDao.CREATE_TABLE);
        db.execSQL(TagItemDao.CREATE_TABLE);
        db.execSQL(ItemUseFreqDao.CREATE_TABLE);
    }

    /** A newer version only adds tables, so missing ones are created and stored rows kept. */
    @Override
    public final void onUpgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreateTables(db);
    }
}
