package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class MovieInfoReader
{
    /**
     * Despite its name it deletes nothing: it returns true when LegacyFileWriter.checkFreeSpace
     * accepts fileSize, and false when that throws MovieException or LegacyStorageException.
     */
    public static boolean deleteMovie(long fileSize)
    {
        boolean result = false;
        try
        {
            LegacyFileWriter.checkFreeSpace(fileSize);
            result = true;
        }
        catch (MovieException never)
        {

        } catch (LegacyStorageException e)
        {

        }
        return result;
    }

    public static String getFilePath(Context context, Uri uri)
    {
        // Yields null when getMovieInfo rejects the Uri, because getUrl maps a null map to null.
        return getUrl(getMovieInfo(context, uri));
    }

    public static Map<String, Object> getMovieInfo(Context context, Uri uri)
    {
        if (uri != null)
        {
            new StringBuilder("Passed URI: ").append(uri);
            Tracer.enter();

            Cursor cursor = null;

            String[] projections = { "_data", "_id", "_size", "duration", "mime_type" };
            Map<String, Object> result = null;
            try
            {
                cursor = context.getContentResolver().query(uri, projections, null, null, null);

                String filePath;
                if (cursor == null)
                {
                    filePath = uri.toString();
                    boolean isExtensionUri = filePath.startsWith("file://");
                    if (isExtensionUri)
                    {
                        // Parsing the decoded path again and taking its path gives the plain
                        // filesystem path that is matched against the _data column.
                        filePath = Uri.parse(uri.getPath()).getPath();

                        String where = MediaStore.Video.Media.DATA + " = ?";

                        cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                new String[] { "_data", "_id" }, where, new String[] { filePath }, null);

                        // Column 1 is _id from the two-column lookup. On a match the lookup cursor
                        // is closed and replaced by a query on the content Uri with the full
                        // projection. With no match, the lookup cursor stays current, and the
                        // check below then gives null.
                        boolean moveSuccess = cursor != null && cursor.moveToFirst();
                        if (moveSuccess)
                        {
                            int id = cursor.getInt(1);
                            Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            cursor.close();
                            cursor = context.getContentResolver().query(videoUri, projections, null, null, null);
                        }
                    }
                }

                if (cursor != null && cursor.moveToFirst())
                {
                    // A missing column throws IllegalArgumentException, which the catch below
                    // turns into a null result.
                    int idIndex = cursor.getColumnIndexOrThrow("_id");
                    int dataIndex = cursor.getColumnIndexOrThrow("_data");
                    int fileSizeIndex = cursor.getColumnIndexOrThrow("_size");
                    int durationIndex = cursor.getColumnIndexOrThrow("duration");
                    int mimeTypeIndex = cursor.getColumnIndexOrThrow("mime_type");

                    long id = cursor.getLong(idIndex);
                    String data = cursor.getString(dataIndex);
                    long fileSize = cursor.getLong(fileSizeIndex);
                    long duration = cursor.getLong(durationIndex);
                    String mimeType = cursor.getString(mimeTypeIndex);

                    boolean isFileSizeBlank;
                    boolean hasDataValue;
                    boolean isDurationBlank;
                    boolean isVideoMimeType = false;
                    Tracer.enter();
                    // An empty mime type is accepted as video. Otherwise the prefix test ignores
                    // case, so "Video/MP4" passes and "image/jpeg" is rejected.
                    if (TextUtils.isEmpty(mimeType))
                    {
                        isVideoMimeType = true;
                    }
                    else
                    {
                        if (mimeType.toLowerCase(Locale.ENGLISH).startsWith("video"))
                        {
                            isVideoMimeType = true;
                        }
                    }

                    if (!isVideoMimeType)
                    {
                        Tracer.fail();
                        // Returning here still runs the finally block, so the cursor is closed.
                        return null;
                    }

                    hasDataValue = false;
                    if (data != null && !"".equals(data)) {
                        hasDataValue = true;
                    }

                    if (!hasDataValue)
                    {
                        Tracer.fail();
                        return null;
                    }

                    // 0以下ならtrue
                    isFileSizeBlank = fileSize < 1;

                    // A size of 0 or less is replaced by File.length(), which is 0 when the file
                    // is missing.
                    if (isFileSizeBlank)
                    {
                        File file = new File(data);
                        fileSize = file.length() ;
                    }

                    isDurationBlank = false;
                    // Only a duration of exactly 0 is probed; the player is built from the
                    // original Uri and released at once, and if create returns null the duration
                    // stays 0.
                    if (0 == duration)
                    {
                        isDurationBlank = true;
                    }

                    if (isDurationBlank)
                    {
                        MediaPlayer mediaPlayer = MediaPlayer.create(context, uri);
                        if (mediaPlayer != null)
                        {
                            duration = mediaPlayer.getDuration();
                            mediaPlayer.release();
                        }
                    }

                    result = new HashMap<String, Object>();
                    result.put("url", data);
                    // id, fileSize and length are stored as boxed Long, which matches the Long
                    // casts in getFileSize and getLength.
                    result.put("id", id);
                    result.put("fileSize", fileSize);
                    // Minutes and leftover seconds come from milliseconds; for example 125000 ms
                    // gives i=2, j=5 and "2:05", while 3725000 ms gives "62:05" because hours are
                    // not split out.
                    int i = (int)(duration / 60000);
                    int j = (int)((duration % 60000) / 1000);
                    String runnningTimeString = String.format("%d:%02d", new Object[] { Integer.valueOf(i), Integer.valueOf(j) });
                    result.put("runningTime", runnningTimeString);
                    result.put("length", duration);


                }
                else
                {
                    result = null;
                }
            } catch (Exception ex) {
                // Any failure while querying or reading, including a missing column, results in
                // null after the stack trace is printed.
                result = null;
                ex.printStackTrace();
            } finally {
                // Closes whichever cursor is current, including a replacement from the id
                // re-query.
                if (cursor != null) {
                    cursor.close();
                }
            }

            return result;
        }

        // A null Uri is rejected with null, and no query is made.
        Tracer.reject();
        return null;
    }

    public static long getFileSize(Map<String, Object> dataMap)
    {
        // A null map, as returned for a rejected Uri, reads as size 0.
        if (dataMap == null) {
            return 0L;
        }

        return ((Long)dataMap.get("fileSize")).longValue();
    }

    public static String getUrl(Map<String, Object> dataMap)
    {
        if (dataMap == null) {
            return null;
        }
        // Returns the _data path stored under "url", or null for a null map.
        return (String)dataMap.get("url");
    }

    public static long getLength(Map<String, Object> dataMap)
    {
        if (dataMap == null) {
            return 0L;
        }
        return ((Long)dataMap.get("length")).longValue();
    }
}
