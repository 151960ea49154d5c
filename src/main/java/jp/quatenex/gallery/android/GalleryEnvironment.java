package jp.quatenex.gallery.android;

import android.content.Context;

/**
 * The application context the gallery module works with; set once by the first gallery screen.
 */
public final class GalleryEnvironment {

    private static volatile Context context;

    private GalleryEnvironment() {
    }

    public static void init(Context appContext) {
        context = appContext != null ? appContext.getApplicationContext() : null;
    }

    public static Context getContext() {
        return context;
    }
}
