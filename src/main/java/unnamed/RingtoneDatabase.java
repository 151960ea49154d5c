/*
 * Keeps ringtone records in one SQLite table through a lazily created singleton helper. Each
 * public operation is synchronized, opens the writable database and wraps its work in a
 * transaction. Its finally block then ends the transaction and closes the database, so no
 * connection stays open between calls. Reads and writes go through the *WithRetry helpers. After
 * repeated SQLExceptions these drop and recreate the table, which erases every row. Ringtones
 * become rows through toContentValues and come back through column-by-column cursor reads. Most
 * failures are swallowed and show up as null results or numeric status codes.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class RingtoneDatabase extends SQLiteOpenHelper
{
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * helper.
     */
    private static volatile RingtoneDatabase instance = null;

    /**
     * uuid is the primary key, so a second row with the same uuid is rejected; verification and
     * enable hold 1 or 0; extra is neither written nor read in this class.
     */
    private static final String CREATE_TABLE_SQL =
        new StringBuilder(100)
            .append("CREATE TABLE if not exists ringtone(")
            .append("uuid").append(" TEXT PRIMARY KEY,")
            .append("track_id").append(" TEXT,")
            .append("track_title").append(" TEXT,")
            .append("track_artist").append(" TEXT,")
            .append("encrypted_key").append(" TEXT,")
            .append("display_order").append(" INTEGER,")
            .append("uri_string").append(" TEXT,")
            .append("verification").append(" INTEGER,")
            .append("enable").append(" INTEGER,")
            .append("tone_type").append(" INTEGER,")
            .append("encrypted_key_salt").append(" TEXT,")
            .append("encrypted_key_salt_iteration").append(" INTEGER,")
            .append("encrypted_key_salt_length").append(" INTEGER,")
            .append("extra").append(" TEXT)")
            .toString();

    private String [] columnNames = { "uuid", "track_id", "track_title", "track_artist", "encrypted_key", "display_order", "verification", "uri_string", "enable" };

    /**
     * Database file "ringtone" at schema version 1 with the default cursor factory; raising the
     * version triggers onUpgrade.
     */
    private RingtoneDatabase(Context context)
    {
        super(context, "ringtone", null, 1);
    }

    /**
     * Builds the helper from the application context on first use; the second null check inside
     * the lock stops two racing threads from both creating one.
     */
    public static RingtoneDatabase getInstance()
    {
        if (instance == null)
        {
            synchronized (RingtoneDatabase.class)
            {
                if (instance == null)
                {
                    instance = openDatabase(jp.quatenex.line.androig.common.AppHolder.getApplication().getApplicationContext(), 0);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(CREATE_TABLE_SQL);
    }

    /**
     * Drops and recreates the table, so any version change discards every stored ringtone.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        dropTable(db, "ringtone");
        db.execSQL(CREATE_TABLE_SQL);
    }

    /**
     * Returns each distinct track_id among rows whose verification is 1, or null when there are
     * none or a step fails; callers get null, never an empty array.
     */
    public final synchronized String [] getTrackIds()
    {
        Cursor cursor = null;
        String[] result = null;
        SQLiteDatabase db = null;
        StringBuilder queryBuff = new StringBuilder(100)
            .append("SELECT DISTINCT  ")
            .append("track_id")
            .append(" FROM ringtone WHERE verification = 1");

        try
        {
            db = getWritableDatabase();
            db.beginTransaction();

            cursor = rawQueryWithRetry("ringtone", db, queryBuff.toString(), 0);
            try
            {
                // If the retry helper returns no cursor, the exception raised here is caught below
                // and the method returns null.
                int cursorSize = cursor.getCount();
                if (cursorSize > 0)
                {
                    // The array is sized from getCount, so the loop fills exactly one slot per
                    // row.
                    result = new String[cursorSize];
                    int seq = 0;
                    if (cursor.moveToFirst())
                    {
                        do
                        {
                            result[seq++] = cursor.getString(cursor.getColumnIndex("track_id"));
                        } while (cursor.moveToNext());
                    }
                }
                db.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                if (AppConfig2.debug)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            if (AppConfig2.debug)
            {
                e.printStackTrace();
            }
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }

            // endTransaction commits only if setTransactionSuccessful was reached and otherwise
            // rolls back; close follows, so each call releases the connection.
            if (db != null && db.isOpen())
            {
                db.endTransaction();
                db.close();
            }
        }

        return result;
    }

    /**
     * Loads every row as a Ringtone, or returns null when the table is empty or a step fails.
     */
    public final synchronized Ringtone[] getAllRingtones()
    {
        Cursor cursor = null;
        Ringtone[] result = null;
        SQLiteDatabase db = null;
        try
        {
            db = getWritableDatabase();
            db.beginTransaction();

            cursor = queryWithRetry("ringtone", db, 0);
            int cursorSize = cursor.getCount();
            if (cursorSize > 0)
            {
                result = new Ringtone[cursorSize];
                int seq = 0;
                if (cursor.moveToFirst())
                {
                    do
                    {
                        String uuid = cursor.getString(cursor.getColumnIndex("uuid"));
                        String trackId = cursor.getString(cursor.getColumnIndex("track_id"));
                        String trackTitle = cursor.getString(cursor.getColumnIndex("track_title"));
                        String trackArtist = cursor.getString(cursor.getColumnIndex("track_artist"));
                        String encryptedKey = cursor.getString(cursor.getColumnIndex("encrypted_key"));
                        int displayOrder = cursor.getInt(cursor.getColumnIndex("display_order"));
                        String uriString = cursor.getString(cursor.getColumnIndex("uri_string"));
                        int verified = cursor.getInt(cursor.getColumnIndex("verification"));
                        int enabled = cursor.getInt(cursor.getColumnIndex("enable"));
                        String encryptedKeySalt = cursor.getString(cursor.getColumnIndex("encrypted_key_salt"));
                        int encryptedKeySaltIteration = cursor.getInt(cursor.getColumnIndex("encrypted_key_salt_iteration"));
                        int encryptedKeySaltLength = cursor.getInt(cursor.getColumnIndex("encrypted_key_salt_length"));

                        // A stored 1 maps to true and any other integer to false, matching the 1/0
                        // written by toContentValues; tone_type and extra are not read back.
                        result[seq++] = new Ringtone(uuid, trackId, trackTitle, trackArtist, encryptedKey, encryptedKeySalt, encryptedKeySaltIteration, encryptedKeySaltLength, displayOrder, uriString, (verified == 1), (enabled == 1));
                    } while (cursor.moveToNext());
                }
            }
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            if (AppConfig2.debug)
            {
                e.printStackTrace();
            }
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }

            if (db != null && db.isOpen())
            {
                db.endTransaction();
                db.close();
            }
        }

        return result;
    }

    // Returns 0 on success, 1 when the insert failed or the ringtone is null, 3 on an exception.
    public final synchronized int insertRingtone(Ringtone ringtone)
    {
        int ret = 1;

        if (ringtone != null)
        {
            SQLiteDatabase db = null;
            try
            {
                ContentValues cv = toContentValues(ringtone);
                db = getWritableDatabase();
                db.beginTransaction();
                // SQLiteDatabase.insert returns -1 instead of throwing on a constraint failure, so
                // a duplicate uuid leaves ret at 1; a row id of 0 or more means success.
                long res = insertWithRetry("ringtone", cv, db, 0);
                if (res >= 0l)
                {
                    ret = 0;
                }
                // The transaction is marked successful even when insert returned -1, which commits
                // nothing because no row was written.
                db.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                if (AppConfig2.debug)
                {
                    e.printStackTrace();
                }
                // An exception from the final insert after the table is recreated ends here with
                // 3, as does a failure to open the database.
                ret = 3;
            }
            finally
            {
                if (db != null && db.isOpen())
                {
                    db.endTransaction();
                    db.close();
                }
            }
        }

        return ret;
    }

    /**
     * Deletes the row with the given uuid. Returns 0 even when no row matched, and returns 1 only
     * on an exception or a -1 from the retry helper.
     */
    public final synchronized int deleteRingtone(String uuid)
    {
        int ret = 0;
        SQLiteDatabase db = null;
        try
        {
            try
            {
                db = getWritableDatabase();
                db.beginTransaction();
                StringBuilder builder = new StringBuilder(100);
                // sqlEscapeString quotes the value for the where clause; String.valueOf turns a
                // null uuid into the text null, which matches only a row with that literal uuid.
                builder.append("uuid = ").append(DatabaseUtils.sqlEscapeString(String.valueOf(uuid)));
                int res = deleteWithRetry("ringtone", db, builder.toString(), 0);
                if (res < 0)
                {
                    ret = 1;
                }
            }
            catch (Exception e)
            {
                ret = 1;
                if (AppConfig2.debug)
                {
                    e.printStackTrace();
                }
                // Returning from the catch still runs the outer finally, which ends the
                // transaction without marking it successful, so nothing deleted here is kept.
                return ret;
            }
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            if (AppConfig2.debug)
            {
                e.printStackTrace();
            }
        }
        finally
        {
            if (db != null && db.isOpen())
            {
                db.endTransaction();
                db.close();
            }
        }
        return ret;
    }

    /**
     * Empties the table by passing a null where clause. Unlike the other public methods it has no
     * catch, so exceptions such as a failure to open the database reach the caller.
     */
    public final synchronized int deleteAllRingtones()
    {
        SQLiteDatabase db = null;
        int ret = 0;
        try
        {
            db = getWritableDatabase();
            db.beginTransaction();
            int res = deleteWithRetry("ringtone", db, null, 0);
            if (res < 0)
            {
                // -1 comes back only after three failed attempts and a table recreation, which has
                // already emptied the table.
                ret = 1;
            }
            db.setTransactionSuccessful();
        }
        finally
        {
            if (db != null && db.isOpen())
            {
                db.endTransaction();
                db.close();
            }
        }
        return ret;
    }

    /**
     * Overwrites every column of the row matched by the ringtone's uuid; if no row matches it
     * still returns 0. A null ringtone throws at getUuid, is caught, and returns 1.
     */
    public final synchronized int updateRingtone(Ringtone ringtone)
    {
        int ret = 0;
        SQLiteDatabase db = null;
        try
        {
            try
            {
                db = getWritableDatabase();
                db.beginTransaction();
                ContentValues cv = toContentValues(ringtone);
                StringBuilder builder = new StringBuilder(100);
                builder.append("uuid = ").append(DatabaseUtils.sqlEscapeString(String.valueOf(ringtone.getUuid())));

                // updateWithRetry gives -1 only after three failures, by which point the table has
                // been recreated and the row is gone.
                long res = updateWithRetry("ringtone", db, cv, builder.toString(), 0);
                if (res < 0)
                {
                    ret = 1;
                }
            }
            catch (Exception e)
            {
                ret = 1;
                if (AppConfig2.debug)
                {
                    e.printStackTrace();
                }
                return ret;
            }

            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            if (AppConfig2.debug)
            {
                e.printStackTrace();
            }
        }
        finally
        {
            if (db != null && db.isOpen())
            {
                db.endTransaction();
                db.close();
            }
        }
        return ret;
    }

    /**
     * Maps a Ringtone to column values: tone_type is always the RINGTONE value 0, booleans become
     * 1 or 0, and a null ringtone yields empty values.
     */
    private static ContentValues toContentValues(Ringtone ringtone)
    {
        ContentValues cv = new ContentValues();
        if (ringtone != null)
        {
            cv.put("uuid", ringtone.getUuid());
            cv.put("track_id", ringtone.getTrackId());
            cv.put("track_title", ringtone.getTrackTitle());
            cv.put("track_artist", ringtone.getTrackArtist());
            cv.put("encrypted_key", ringtone.getEncryptedKey());
            cv.put("display_order", ringtone.getDisplayOrder());
            cv.put("verification", (ringtone.isVerified() ? 1 : 0));
            cv.put("uri_string", ringtone.getUriString());
            cv.put("enable", (ringtone.isEnabled() ? 1 : 0));
            cv.put("tone_type", ToneType.RINGTONE.getValue());
            cv.put("encrypted_key_salt", ringtone.getEncryptedKeySalt());
            cv.put("encrypted_key_salt_iteration", ringtone.getEncryptedKeySaltIteration());
            cv.put("encrypted_key_salt_length", ringtone.getEncryptedKeySaltLength());
        }
        return cv;
    }

    /**
     * Tries construction until retryCount reaches 3, reporting each failure. After that it deletes
     * the file "ringtone" and constructs once more, and any exception there propagates.
     */
    private static RingtoneDatabase openDatabase(Context context, int retryCount)
    {
        RingtoneDatabase db = null;
        while (retryCount != 3)
        {
            try
            {
                db = new RingtoneDatabase(context.getApplicationContext());
                return db;
            }
            catch (Exception e)
            {
                DbErrorReporter.report();
                retryCount++;
            }
        }
        // When called with 0, this is reached only after three failed constructions; deleting the
        // file discards every stored ringtone before the final attempt.
        context.deleteDatabase("ringtone");

        db = new RingtoneDatabase(context.getApplicationContext());
        return db;
    }

    // The *WithRetry helpers try up to three times, then drop and recreate the table.
    private static long insertWithRetry(String tableName, ContentValues cv, SQLiteDatabase db, int retryCount)
    {
        long result = -1l;
        while (retryCount != 3)
        {
            try
            {
                result = db.insert(tableName, null, cv);
                return result;
            }
            catch (SQLException e)
            {
                if (AppConfig2.debug)
                {
                    e.printStackTrace();
                }

                DbErrorReporter.report();
                retryCount++;
            }
        }

        // Unlike the other helpers, the insert is tried once more on the fresh table outside any
        // catch, so a further SQLException propagates to insertRingtone.
        recreateTable(db, tableName);

        result = db.insert(tableName, null, cv);
        return result;
    }

    private static long updateWithRetry(String tableName, SQLiteDatabase db, ContentValues cv, String whereClause, int retryCount)
    {
        long result = -1l;
        while (retryCount != 3)
        {
            try
            {
                result = db.update(tableName, cv, whereClause, null);
                return result;
            }
            catch (SQLException e)
            {
                if (AppConfig2.debug)
                {
                    e.printStackTrace();
                }
                DbErrorReporter.report();
                retryCount++;
            }
        }

        // The update is not repeated on the new table, so -1 is returned.
        recreateTable(db, tableName);
        return result;
    }

    private static int deleteWithRetry(String tableName, SQLiteDatabase db, String whereClause, int retryCount)
    {
        int result = -1;
        while (retryCount != 3)
        {
            try
            {
                result = db.delete(tableName, whereClause, null);
                return result;
            }
            catch (SQLException e)
            {
                if (AppConfig2.debug)
                {
                    e.printStackTrace();
                }
                DbErrorReporter.report();
                retryCount++;
            }
        }

        // Returns -1 without repeating the delete; the recreated table is empty anyway.
        recreateTable(db, tableName);
        return result;
    }

    /**
     * Selects all columns of all rows. After three failures it recreates the table and returns
     * null, which getAllRingtones turns into a null result.
     */
    private static Cursor queryWithRetry(String tableName, SQLiteDatabase db, int retryCount)
    {
        Cursor result = null;
        while (retryCount != 3)
        {
            try
            {
                result = db.query(tableName, null, null, null, null, null, null);
                return result;
            }
            catch (SQLException e)
            {
                if (AppConfig2.debug)
                {
                    e.printStackTrace();
                }
                DbErrorReporter.report();
                retryCount++;
            }
        }

        recreateTable(db, tableName);
        return result;
    }

    /**
     * Same retry pattern for a raw SQL statement, but failures are only reported, never printed.
     */
    private static Cursor rawQueryWithRetry(String tableName, SQLiteDatabase db, String sqlStatement, int retryCount)
    {
        Cursor result = null;
        while (retryCount != 3)
        {
            try
            {
                result = db.rawQuery(sqlStatement, null);
                return result;
            }
            catch (SQLException e)
            {
                DbErrorReporter.report();
                retryCount++;
            }
        }

        recreateTable(db, tableName);
        return result;
    }

    /**
     * Any table name is dropped, but only "ringtone" is created again, since CREATE_TABLE_SQL
     * describes that table alone; every caller here passes "ringtone".
     */
    private static void recreateTable(SQLiteDatabase db, String tableName)
    {
        dropTable(db, tableName);

        if (TextUtils.equals(tableName, "ringtone"))
        {
            db.execSQL(CREATE_TABLE_SQL);
        }
    }

    private static void dropTable(SQLiteDatabase db, String tableName)
    {
        // The table name is appended as is; IF EXISTS makes dropping an absent table a no-op.
        StringBuilder b = new StringBuilder("DROP TABLE IF EXISTS ").append(tableName);
        db.execSQL(b.toString());
    }
}
