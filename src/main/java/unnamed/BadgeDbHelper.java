/*
 * Opens "NewBadge.db" at version 1 and creates the badge table, whose data and state columns are
 * NOT NULL. onUpgrade does nothing, so a higher version would leave the existing table and rows
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class BadgeDbHelper extends SQLiteOpenHelper {
    final BadgeCache owner;
    public BadgeDbHelper(BadgeCache owner, Context c) {
        super(c, "NewBadge.db", null, 1);
        this.owner = owner;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE datacache(_id INTEGER PRIMARY KEY, type TEXT NOT NULL, key TEXT NOT NULL, data TEXT NOT NULL, state INTEGER NOT NULL, date INTEGER NOT NULL)");
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db1, int oldV, int newV) {

    }
}
