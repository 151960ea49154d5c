/*
 * Keeps local copies of uploaded media in the home_local_media_info table, one row per object id
 * holding its path, file size and EXIF rotation. insertMedia writes one post's batch inside a
 * single transaction, and findLocalMedia reads one row back by object id into a LocalMediaInfo.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class LocalMediaDao
{
    public static void insertMedia(String postId, List<LocalMediaInfo> medias)
    {
        // An empty list returns at once, so no database is opened and no transaction is started.
        if (medias.size() != 0)
        {
            SQLiteDatabase localSQLiteDatabase = MyHomeDatabase.getInstance().getWritableDatabase();
            try
            {
                // All rows go in one transaction. If any step throws, setTransactionSuccessful is
                // never reached, and endTransaction in the finally block rolls back every insert
                // of this batch.
                localSQLiteDatabase.beginTransaction();
                for (LocalMediaInfo localMediaInfo : medias)
                {
                    String objectId = localMediaInfo.objectId;
                    String localPath = localMediaInfo.localPath;
                    long fileSize = localMediaInfo.fileSize;
                    int degrees = localMediaInfo.exifOrientationDegrees;
                    ContentValues localContentValues = new ContentValues();
                    localContentValues.put("post_id", postId);
                    localContentValues.put("object_id", objectId);
                    localContentValues.put("local_path", localPath);
                    localContentValues.put("file_size", Long.valueOf(fileSize));
                    localContentValues.put("exif_orientation_degrees", Integer.valueOf(degrees));
                    localSQLiteDatabase.insert("home_local_media_info", null, localContentValues);
                }
                localSQLiteDatabase.setTransactionSuccessful();
            }
            catch (Exception localException)
            {
                // The exception is dropped and the caller gets no result either way. The finally
                // block still runs after this return, so the transaction is always ended.
                return;
            }
            finally
            {
                localSQLiteDatabase.endTransaction();
            }
        }
    }

    public static LocalMediaInfo findLocalMedia(String paramString)
    {
        Cursor localCursor = null;
        try
        {
            // Columns are requested in the order path, size, degrees, and the index-based getters
            // below rely on that order. Only the first matching row is used.
            localCursor = MyHomeDatabase.getInstance().getReadableDatabase().query("home_local_media_info", new String[] { "local_path", "file_size", "exif_orientation_degrees" }, "object_id = ?", new String[] { paramString }, null, null, null);
            if ((localCursor != null) && (localCursor.moveToFirst()))
            {
                LocalMediaInfo localLocalMediaInfo = new LocalMediaInfo();
                localLocalMediaInfo.objectId = paramString;
                localLocalMediaInfo.localPath = localCursor.getString(0);
                localLocalMediaInfo.fileSize = localCursor.getLong(1);
                localLocalMediaInfo.exifOrientationDegrees = localCursor.getInt(2);
                return localLocalMediaInfo;
            }
        }
        catch (Exception localException)
        {
            // Any query error returns null, the same result as a missing row, and the finally
            // block still closes the cursor.
            return null;
        }
        finally
        {
            if (localCursor != null)
                localCursor.close();
        }
        return null;
    }
}
