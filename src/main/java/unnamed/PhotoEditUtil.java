package unnamed;

import android.net.Uri;

import jp.quatenex.gallery.android.media.MediaItem;

/**
 * Makes an item's edit state its current image: after an editor returned a new image (its uri
 * set on the item), the item's edited path, thumbnail and edit flags follow that image, and any
 * cached rendering of the old one is dropped.
 */
public final class PhotoEditUtil {

    private PhotoEditUtil() {
    }

    public static void apply(MediaItem item) {
        if (item == null) {
            return;
        }
        item.isEdited = item.edited;
        item.editType = item.filterType;
        if (item.uri != null) {
            Uri uri = Uri.parse(item.uri);
            if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                item.editedPath = uri.getPath();
            }
            item.thumbUri = item.uri;
        }
        item.cachedPath = null;
    }
}
