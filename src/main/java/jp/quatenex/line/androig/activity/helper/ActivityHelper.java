package jp.quatenex.line.androig.activity.helper;

import android.app.Activity;

/**
 * Registration of screens that live outside the app's own base classes (for example screens of
 * other modules reached through the access bridge) in the {@link ActivityStackHelper} list.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void register(Activity activity) {
        ActivityStackHelper.push(activity);
    }

    public static void unregister(Activity activity) {
        ActivityStackHelper.remove(activity);
    }
}
