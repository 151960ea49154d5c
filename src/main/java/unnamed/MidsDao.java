/*
 * Keeps a table of member ids and reads them back joined with contact rows from a second,
 * per-account database. replaceMids and clearMids write the mids table. queryMids attaches the
 * account database under the alias linedb, using the MidsDatabase initialized flag so the attach
 * happens once, then runs the join; detachLineDb undoes the attach. Every method is static
 * synchronized, so calls on any MidsDatabase are serialized on the class lock.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.ProfileField;
import jp.quatenex.line.androig.common.access.ProfileInfo;

public final class MidsDao
{
    public static final synchronized void replaceMids(MidsDatabase db, List<String> mids)
        throws Exception
    {
        SQLiteDatabase localSQLiteDatabase = db.getWritableDatabase();
        localSQLiteDatabase.beginTransaction();
        try
        {
            // One ContentValues is reused and cleared for each id, so no column from a previous
            // row carries over.
            ContentValues localContentValues = new ContentValues();
            for (String mid : mids)
            {
                localContentValues.clear();
                localContentValues.put("mid", mid);
                // replace returns -1 on failure. That is turned into an exception, so the
                // transaction is never marked successful and endTransaction rolls back the whole
                // list.
                long l = localSQLiteDatabase.replace("mids", null, localContentValues);
                if (l == -1L)
                    throw new Exception("mid replace failed");
            }
            localSQLiteDatabase.setTransactionSuccessful();
        }
        finally
        {
            localSQLiteDatabase.endTransaction();
        }
    }

    public static final synchronized void clearMids(MidsDatabase db)
    {
        // A null where clause deletes every row of the mids table.
        db.getWritableDatabase().delete("mids", null, null);
    }

    private static final synchronized void attachLineDb(Context context, MidsDatabase db)
    {
        // The flag makes attaching happen only once. If execSQL fails, the flag stays false, so
        // the next queryMids tries to attach again.
        if (!db.initialized)
        {
            SQLiteDatabase readableDatabase = db.getReadableDatabase();
            ProfileInfo profile = AccessFacade.getProvider().getProfileInfo();
            try
            {
                // The attached file is the app database path named by the account's mid. Its alias
                // linedb is the name the join in queryMids and detachLineDb refer to.
                String attachStatement = "attach database '" + context.getDatabasePath(profile.getMid()) + "' as linedb";
                Logger3.log(attachStatement);
                readableDatabase.execSQL(attachStatement);
                db.initialized = true;
            }
            catch (Exception localException)
            {
                Logger3.log(localException);
            }
        }
    }

    public static final synchronized void detachLineDb(MidsDatabase db)
    {
        if (db.initialized)
            try
            {
                db.getReadableDatabase().execSQL("detach database 'linedb'");
                // The flag is cleared only after a detach succeeds, so a failed detach leaves it
                // set and a later call tries again.
                db.initialized = false;
            }
            catch (Exception localException)
            {
                Logger3.log(localException);
            }
    }

    public static final synchronized Cursor queryMids(Context context, MidsDatabase db, List<String> columns)
    {
        SQLiteDatabase readableDatabase = db.getReadableDatabase();
        ProfileInfo profile = AccessFacade.getProvider().getProfileInfo();
        // Must run before rawQuery, because the statement names a table inside linedb.
        attachLineDb(context, db);
        StringBuilder columnListBuilder = new StringBuilder();
        columnListBuilder.append("select mid as _id, ");
        // With no columns, a star follows the _id alias. Otherwise each name gets the contact
        // alias prefix and a comma between names: for columns name and status the text becomes
        // "select mid as _id, c.name,c.status".
        if (ArrayUtils.isEmpty(columns))
        {
        	columnListBuilder.append(" * ");
        }
        else
        {
            for (int i = 0; i < columns.size(); i++)
            {
               columnListBuilder.append("c.").append(columns.get(i));
               if (i < -1 + columns.size())
                   columnListBuilder.append(",");
            }
        }
        // Table and column names come from the profile's field mapping. Rows are kept only when
        // the hidden and status columns are 0, sorted by name ignoring case. The caller owns the
        // returned cursor and must close it.
        columnListBuilder.append(" from mids m join linedb." + profile.getName() + " c on m.mid=c."
                + profile.getProfileValue(ProfileField.MID) + " where c."
                + profile.getProfileValue(ProfileField.HIDDEN) + "=0 and c."
                + profile.getProfileValue(ProfileField.STATUS) + "=0 order by c."
                + profile.getProfileValue(ProfileField.NAME) + " collate nocase asc");
        Logger3.log(columnListBuilder.toString());
        return readableDatabase.rawQuery(columnListBuilder.toString(), null);
    }
}
