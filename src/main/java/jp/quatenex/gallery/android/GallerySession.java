package jp.quatenex.gallery.android;

import android.app.Activity;

import jp.quatenex.line.androig.common.AppHolder;
import unnamed.SharedDataStore;

/**
 * A chat screen's gallery session: while open, the gallery screens opened from the chat share
 * their picked items; closing it drops them.
 */
public final class GallerySession {

    private static Activity owner;

    private GallerySession() {
    }

    public static synchronized void open(Activity activity) {
        owner = activity;
        if (GalleryEnvironment.getContext() == null) {
            GalleryEnvironment.init(activity != null ? activity.getApplicationContext() : AppHolder.getApplication());
        }
    }

    /** Closes the session the activity opened; the picked items are forgotten. */
    public static synchronized void close(Activity activity) {
        if (owner != null && owner != activity) {
            return;
        }
        owner = null;
        SharedDataStore store = SharedDataStore.getInstance();
        store.put("chatRoomSelectedItems", null);
        store.put("saveMediaItems", null);
    }

    public static synchronized boolean isOpen() {
        return owner != null;
    }
}
