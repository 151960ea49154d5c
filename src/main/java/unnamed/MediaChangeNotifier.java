package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Tells the gallery screens that the shared selection of media ("selectedItems" in
 * SharedDataStore) was changed from outside them, by a broadcast within the app.
 */
public final class MediaChangeNotifier {

    /** Action of the broadcast; it carries no extras. */
    public static final String ACTION_MEDIA_CHANGED = "jp.quatenex.gallery.action.MEDIA_CHANGED";

    private MediaChangeNotifier() {
    }

    public static void notifyChanged() {
        Context context = ApplicationHolder.getApplication();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_MEDIA_CHANGED);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
