/*
 * Keeps a SQLite table mapping local files to the oid, storage type and media type recorded for
 * them. A file is identified by its absolute path, its size and the byte sample from
 * ObsCache.sampleFile, so a changed file at the same path normally misses. Rows count for one day:
 * saveEntry prunes older rows when it inserts, and findEntry ignores them. Each public call opens
 * the database and closes it before returning.
 */
package jp.quatenex.line.androig.obs.net;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;

import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;

import unnamed.IoUtils;

public final class ObsLocalCache extends SQLiteOpenHelper
{
    /**
     * One day: 24 times 60 times 60 times 1000 gives 86,400,000 ms.
     */
    private static long cacheTtlMillis = 24 * 60 * 60 * 1000L;

    public ObsLocalCache(Context context) {
        // Raising the version number from 1 makes onUpgrade run, and that drops every cached row.
        super(context, "obs_local_cache", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db)
    {
        createTable(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // There is no migration: all rows are lost and the table is rebuilt from createTable.
        db.execSQL("DROP TABLE IF EXISTS obs_local_cache");
        createTable(db);
    }

    public final synchronized void reset()
    {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            // Empties the cache by recreating the table; the database is closed even if the SQL
            // fails.
            db.execSQL("DROP TABLE IF EXISTS obs_local_cache");
            createTable(db);
        } finally {
            IoUtils.closeQuietly(db);
        }
    }

    public final synchronized void saveEntry(String oid, StorageType storageType,
            MediaType mediaType, File file) throws IOException
    {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            String filePath = file.getAbsolutePath();
            long fileSize = file.length();
            // Sampling reads the file before the database is opened, so an IOException here leaves
            // the table untouched.
            String fileSampling =  ObsCache.sampleFile(file);

            String whereFilePath = buildWhereClause();
            String[] whereArgs = buildWhereArgs(filePath, fileSize, fileSampling);

            db = getWritableDatabase();
            // The cursor is used only to test whether a matching row already exists.
            cursor = db.query("obs_local_cache", LocalCacheColumns.COLUMNS, whereFilePath, whereArgs, null, null, null);
            long timeStamp = System.currentTimeMillis();

            // insert or update
            ContentValues values = new ContentValues();
            values.put("oid", oid);
            values.put("from_value", storageType.toString());
            values.put("type_value", mediaType.toString());
            values.put("file_path", filePath);
            values.put("file_size", fileSize);
            values.put("file_sampling", fileSampling);
            // Updating also refreshes the timestamp, which gives an existing entry another full
            // day.
            values.put("time_stamp", timeStamp);

            if(cursor != null && cursor.getCount() > 0)
            {
                // Every row matching path, size and sample is updated.
                db.update("obs_local_cache", values, whereFilePath, whereArgs);

            } else {
                // insertOrThrow throws on failure, so pruning is skipped in that case.
                db.insertOrThrow("obs_local_cache", null, values);

                // Pruning runs only on insert. For example, a time of 100,000,000 ms gives a
                // boundary of 13,600,000, and rows stamped strictly earlier are deleted.
                long staleBoundary = timeStamp - cacheTtlMillis;

                StringBuilder deleteQuery = new StringBuilder();
                deleteQuery.append("time_stamp<").append(staleBoundary);

                db.delete("obs_local_cache", deleteQuery.toString(), null);
            }

        } finally {
            if(cursor != null) {
                cursor.close();
            }
            if(db != null)
                db.close();
        }
    }

    public final synchronized OBSCopyInfo findEntry(File file) throws IOException
    {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getWritableDatabase();

            String filePath = file.getAbsolutePath();
            long fileSize = file.length();
            String fileSampling = ObsCache.sampleFile(file);

            String whereFilePath = buildWhereClause();
            String[] whereArgs = buildWhereArgs(filePath, fileSize, fileSampling);
            cursor = db.query("obs_local_cache", LocalCacheColumns.COLUMNS, whereFilePath, whereArgs, null, null, null);

            if(cursor == null)
                return null;

            // Only the first matching row is read.
            if(!cursor.moveToFirst())
                return null;

            final int oidIndex = cursor.getColumnIndex("oid");
            final int fromValueIndex = cursor.getColumnIndex("from_value");
            final int typeValueIndex = cursor.getColumnIndex("type_value");

            final long timeStamp = cursor.getLong(cursor.getColumnIndex("time_stamp"));
            final long now = System.currentTimeMillis();
            final long expire = now - cacheTtlMillis;

            // A row counts only if it is strictly newer than one day. A row exactly one day old
            // yields null.
            if(expire < timeStamp) {

                final String oid = cursor.getString(oidIndex);
                // valueOf needs the stored text to equal an enum constant name, as written by
                // toString in saveEntry; any other text throws IllegalArgumentException.
                final StorageType storageType = StorageType.valueOf(cursor.getString(fromValueIndex));
                final MediaType mediaType = MediaType.valueOf(cursor.getString(typeValueIndex));

                // Path, name and size come from the file as it is now, not from the row.
                return new OBSCopyInfo(
                        oid,
                        storageType,
                        mediaType,
                        file.getAbsolutePath(),
                        null,
                        file.getName(),
                        fileSize
                );

            } else {
                return null;
            }

        } finally {
            if(cursor != null)
                cursor.close();
            if(db != null)
                db.close();
        }
    }

    private static void createTable(SQLiteDatabase db)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE obs_local_cache (");
        builder.append("_id INTEGER PRIMARY KEY,");
        builder.append("oid STRING,");
        builder.append("from_value STRING,");
        builder.append("type_value STRING,");
        builder.append("file_path STRING,");
        // Size is stored as text and compared with String.valueOf of the length.
        builder.append("file_size STRING,");
        builder.append("file_sampling STRING,");
        builder.append("time_stamp INTEGER)");
        builder.append(";");

        db.execSQL(builder.toString());
    }

    private static String buildWhereClause()
    {
        StringBuilder builder = new StringBuilder();
        // Placeholder order must match buildWhereArgs: path, then size, then sample.
        builder.append("file_path=?");
        builder.append(" AND file_size=?");
        builder.append(" AND file_sampling=?");
        return builder.toString();
    }

    private static String[] buildWhereArgs(String filePath, long fileSize, String fileSampling)
    {
        return new String[] { filePath, String.valueOf(fileSize), fileSampling };
    }
}
