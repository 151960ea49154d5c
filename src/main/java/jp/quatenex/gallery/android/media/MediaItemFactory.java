package jp.quatenex.gallery.android.media;

import android.net.Uri;

/**
 * Makes media items for addresses handed to the app (shared files, picked content).
 */
public final class MediaItemFactory {

    private MediaItemFactory() {
    }

    /**
     * An image item for the address: a file address also gives the file path; a content address
     * is looked up in the media store when it can be.
     */
    public static MediaItem fromUri(String uriString) {
        if (uriString == null) {
            return null;
        }
        MediaItem loaded = MediaItemLoader.load(MediaItem.TYPE_IMAGE, uriString);
        if (loaded != null) {
            return loaded;
        }
        MediaItem item = new MediaItem();
        item.uri = uriString;
        Uri uri = Uri.parse(uriString);
        if ("file".equals(uri.getScheme())) {
            item.filePath = uri.getPath();
            item.path = item.filePath;
        }
        return item;
    }
}
