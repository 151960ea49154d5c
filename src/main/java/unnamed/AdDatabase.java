package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ad components' SQLite database. Each DAO on it creates its own table when first used.
 */
public class AdDatabase extends SQLiteOpenHelper {

    static final String NAME = "ad_sdk.db";
    static final int VERSION = 1;

    public AdDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // tables are made by the DAOs
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // one version so far
    }
}
