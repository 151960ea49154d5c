package jp.quatenex.line.androig.activity.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androig.activity.main.MainActivity;

/**
 * The app's live screens, oldest first, as registered through {@link ActivityHelper}. Held
 * weakly, so a screen the system dropped disappears from the list by itself.
 */
public final class ActivityStackHelper {

    private static final List<WeakReference<Activity>> stack = new ArrayList<WeakReference<Activity>>();

    private ActivityStackHelper() {
    }

    static synchronized void push(Activity activity) {
        remove(activity);
        stack.add(new WeakReference<Activity>(activity));
    }

    static synchronized void remove(Activity activity) {
        for (Iterator<WeakReference<Activity>> it = stack.iterator(); it.hasNext();) {
            Activity a = it.next().get();
            if (a == null || a == activity) {
                it.remove();
            }
        }
    }

    /** The live screens, oldest first. */
    public static synchronized List<Activity> getActivities() {
        List<Activity> list = new ArrayList<Activity>();
        for (WeakReference<Activity> ref : stack) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing()) {
                list.add(a);
            }
        }
        return list;
    }

    public static synchronized Activity getTop() {
        List<Activity> list = getActivities();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static synchronized void clear() {
        stack.clear();
    }

    /** Brings the main screen forward (starting it when it isn't running). */
    public static void bringMainToFront(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
