package unnamed;

import android.content.Context;
import android.util.Pair;

/**
 * The advertising id for web pages that ask for it. No advertising-id service is linked into this
 * build, so the id is the app's own stored one (AppIdentity) and ad tracking is reported as off.
 */
public final class AdvertisingIdHelper {

    private AdvertisingIdHelper() {
    }

    /** The id and the tracking flag, or null when no id can be made. */
    public static Pair<String, Boolean> getAdvertisingInfo(Context context) {
        String id = AppIdentity.getAdvertisingId();
        if (id == null || id.length() == 0) {
            return null;
        }
        return new Pair<String, Boolean>(id, Boolean.FALSE);
    }
}
