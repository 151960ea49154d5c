package jp.quatenex.gallery.android.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Reads a media item for an address from the media store.
 */
public final class MediaItemLoader {

    private MediaItemLoader() {
    }

    /**
     * The media store entry for a content address (type: MediaItem.TYPE_IMAGE or TYPE_VIDEO), or
     * null when the address is not a media store entry.
     */
    public static MediaItem load(int type, String uriString) {
        if (uriString == null) {
            return null;
        }
        Uri uri = Uri.parse(uriString);
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = AppHolder.getApplication().getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            MediaItem item = new MediaItem();
            item.mediaType = type;
            item.uri = uriString;
            MediaItemCursorMapper.fill(item, cursor, MediaItemCursorMapper.COLUMN_MAPPING);
            return item;
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
