/*
 * Moves videos into app storage under timestamped "LINE_MOVIE_<millis>.mp4" names, records them in
 * MediaStore and produces thumbnails for them. insertMovie copies a path into a new storage file,
 * deletes the source and inserts a new video row. importMovie resolves a Uri to a file path
 * through MovieInfoReader, relocates the file unless its path already contains the storage prefix,
 * repoints the Uri's _data column, and then caches a thumbnail. getVideoThumbnail asks MediaStore
 * first and falls back to decoding the file. cacheThumbnail saves the bitmap through
 * ImageFileManager and turns any failure into a null result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import jp.quatenex.line.androig.MediaVariant;

public final class MovieFileManager
        extends BaseFileManager
{
    /**
     * Only builds the File object; for example a clock value of 12345 gives <storage
     * dir>/LINE_MOVIE_12345.mp4, and the file is created later by copyStream.
     */
    private static File createMovieFile()
            throws MovieException
            {
        File file = AppStorage.getStorageDirectory();
        long timeInMillis = System.currentTimeMillis();
        return new File(file.getPath() + File.separator + "LINE_MOVIE_" + String.valueOf(timeInMillis) + ".mp4");
            }

    /**
     * Returns the content Uri that MediaStore's insert gives for the new external video row. Only
     * a FileNotFoundException from opening the source is wrapped in MovieException.
     */
    public static Uri insertMovie(Context context, String path, int duration)
            throws MovieException
            {

        File movieFile = createMovieFile();

        try
        {
            copyStream(new FileInputStream(path), movieFile);

            // The source is deleted after the copy, so the movie then exists only at the storage
            // path.
            new File(path).delete();

            ContentValues contentvalues = new ContentValues(5);
            contentvalues.put("_display_name", movieFile.getName());
            contentvalues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
            contentvalues.put("mime_type", "video/mp4");
            // _data and _size describe the stored copy, not the deleted source.
            contentvalues.put("_data", movieFile.getPath());
            contentvalues.put("_size", Long.valueOf(movieFile.length()));
            contentvalues.put("duration", Integer.valueOf(duration));

            return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentvalues);
        }
        catch (FileNotFoundException e)
        {
            throw new MovieException("failed insert movie.", e);
        }
            }

    /**
     * Returns null when neither source produces a bitmap.
     */
    public static Bitmap getVideoThumbnail(Context context, Uri uri)
    {

        Bitmap bitMap = null;

        try {
            // parseId reads the Uri's last path segment as the video id; a non-numeric segment or
            // a lookup error is caught so the file fallback still runs.
            long videoId = ContentUris.parseId(uri);
            bitMap = MediaStore.Video.Thumbnails
                    .getThumbnail(context.getContentResolver(),
                            videoId, MediaStore.Video.Thumbnails.MINI_KIND,
                            null);

        } catch (Throwable th){
        }
        if (bitMap == null) {
            try {
                // Fallback decodes a frame straight from the file path that MovieInfoReader
                // resolves for the Uri.
                String videoPath = MovieInfoReader.getFilePath(context, uri);
                bitMap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
            } catch (Throwable ft) {
            }
        }

        return bitMap;
    }

    /**
     * Returns null for a null or recycled bitmap, or when saving throws any Exception or Error.
     * Otherwise it returns an ImageInfo built from the bitmap with no backing File.
     */
    public static ImageInfo cacheThumbnail(String messageId, Long formatedMedaiaType, Bitmap thumbnailBitmap) {
        ImageInfo imageInfo = null;

        if (thumbnailBitmap != null) {
            try {
                if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
                    ImageFileManager.saveMessageBitmap(messageId, formatedMedaiaType, thumbnailBitmap, MediaVariant.THUMBNAIL);
                    imageInfo = ImageFileManager.createImageInfo((File) null, thumbnailBitmap);
                }
            } catch (Error err) {
            } catch (Exception exc) {
            }
        }

        return imageInfo;
    }

    /**
     * Whether or not the movie is relocated, the result is always the outcome of cacheThumbnail
     * for the given bitmap.
     */
    public static ImageInfo importMovie(Context context, String messageId, Long formatedMedaiaType, Uri movieUri, Bitmap thumbnailBitmap) throws MovieException {
        boolean result = false;
        String movieFilePath = MovieInfoReader.getFilePath(context, movieUri);
        // With no resolvable path the movie is left untouched, but the thumbnail is still cached
        // so the caller gets its ImageInfo.
        if (movieFilePath == null) {
            Log.w("MovieFileManager", "movie file path not found");
            return cacheThumbnail(messageId, formatedMedaiaType, thumbnailBitmap);
        }
        File movieFileObj = new File(movieFilePath);
        File movieStorageFileObj = createMovieFile();

        // A path that already contains the storage prefix counts as already imported, so it is
        // neither copied nor repointed.
        if (movieFileObj.getAbsolutePath().indexOf("LINE_MOVIE_") >= 0) {
            result = true;
        }

        if (!result) {
            try
            {
                copyStream(new FileInputStream(movieFileObj), movieStorageFileObj);
                movieFileObj.delete();
                result = true;
            }
            catch (FileNotFoundException e) {
                // On a failed open, result stays false, so the MediaStore row keeps its old path
                // and the method goes on to the thumbnail.
                Log.w("MovieFileManager", "failed copy file", e);
            }

            if (result) {
                // Updates the existing row behind movieUri so it points at the relocated file; a
                // provider that rejects the update is ignored.
                try {
                    ContentResolver contentresolver = context.getContentResolver();
                    ContentValues contentvalues = new ContentValues(1);
                    contentvalues.put("_data", movieStorageFileObj.getPath());
                    contentresolver.update(movieUri, contentvalues, null, null);
                } catch (IllegalArgumentException e) {
                }
            }
        }

        ImageInfo thumbFileImageInfo = cacheThumbnail(messageId, formatedMedaiaType, thumbnailBitmap);

        return thumbFileImageInfo;
    }
}
