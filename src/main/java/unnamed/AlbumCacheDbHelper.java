/*
 * Opens "cafecache.db" for AlbumCache and creates its datacache table with category, key,
 * serialized data and timestamp columns. On an upgrade from an older version it empties the table
 * instead of altering it, so cached entries are dropped and the columns stay as they were.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

final class AlbumCacheDbHelper extends SQLiteOpenHelper {
    final AlbumCache owner;
    
    public AlbumCacheDbHelper(AlbumCache owner, Context context) {
        super(context, "cafecache.db", null, 2);
        this.owner = owner;
    }
    
    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE datacache(_id INTEGER PRIMARY KEY, cate TEXT NOT NULL, key TEXT NOT NULL, data BLOB NOT NULL, date INTEGER NOT NULL)");
        }
    }
    
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        if (oldVer < newVer) {
            try {
                db.delete("datacache", null, null);
            } catch (Exception ex){
                Log.e("CacheAdministrator", ex.toString());
            }
        }
    }
}
