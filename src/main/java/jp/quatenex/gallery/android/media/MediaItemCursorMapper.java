package jp.quatenex.gallery.android.media;

import android.database.Cursor;
import android.net.Uri;

import java.io.File;

/**
 * Copies a media store row into a media item. A mapping names, for each item field, the column it
 * comes from; columns missing from the cursor are skipped.
 */
public final class MediaItemCursorMapper {

    public static final String ID = "_id";
    public static final String DATA = "_data";
    public static final String DATE_TAKEN = "datetaken";
    public static final String ORIENTATION = "orientation";
    public static final String BUCKET_ID = "bucket_id";
    public static final String SIZE = "_size";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String MIME_TYPE = "mime_type";

    /** Media store column names, in the order id, path, date taken, orientation, bucket, size, width, height, mime type. */
    public static final String[] COLUMN_MAPPING = {
            ID, DATA, DATE_TAKEN, ORIENTATION, BUCKET_ID, SIZE, WIDTH, HEIGHT, MIME_TYPE
    };

    private MediaItemCursorMapper() {
    }

    private static int column(Cursor cursor, String[] mapping, int index) {
        if (mapping == null || index >= mapping.length || mapping[index] == null) {
            return -1;
        }
        return cursor.getColumnIndex(mapping[index]);
    }

    /** Fills the item from the cursor's current row. */
    public static void fill(MediaItem item, Cursor cursor, String[] mapping) {
        int c = column(cursor, mapping, 0);
        if (c >= 0) {
            item.id = cursor.getLong(c);
        }
        c = column(cursor, mapping, 1);
        if (c >= 0) {
            item.filePath = cursor.getString(c);
            item.path = item.filePath;
            // The photo's own address, which the editor is given, unless the item already has one.
            if (item.uri == null) {
                item.uri = item.filePath != null ? Uri.fromFile(new File(item.filePath)).toString() : null;
            }
        }
        c = column(cursor, mapping, 2);
        if (c >= 0) {
            item.dateTaken = cursor.getLong(c);
        }
        c = column(cursor, mapping, 3);
        if (c >= 0) {
            item.rotation = cursor.getInt(c);
            item.originalRotation = item.rotation;
        }
        c = column(cursor, mapping, 4);
        if (c >= 0) {
            item.bucketId = cursor.getLong(c);
        }
        c = column(cursor, mapping, 5);
        if (c >= 0) {
            item.fileSize = cursor.getLong(c);
        }
        c = column(cursor, mapping, 6);
        if (c >= 0) {
            item.width = cursor.getInt(c);
        }
        c = column(cursor, mapping, 7);
        if (c >= 0) {
            item.height = cursor.getInt(c);
        }
        c = column(cursor, mapping, 8);
        if (c >= 0) {
            String mime = cursor.getString(c);
            if (mime != null && mime.startsWith("video/")) {
                item.mediaType = MediaItem.TYPE_VIDEO;
            }
        }
    }
}
