package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.activity.main.MainActivity;

/**
 * Helps scheme handlers open their screen on top of the app's main screen, so Back from it lands
 * on the main screen and not outside the app.
 */
public final class SchemeNavigator {

    private SchemeNavigator() {
    }

    /** Starts the main screen, or brings its existing instance to the front. */
    public static void bringMainToFront(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
