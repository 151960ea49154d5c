package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Delivers ResultEvents to their listeners on the main thread: at once when called there,
 * otherwise posted to it.
 */
public final class ResultBus {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ResultBus() {
    }

    public static void dispatch(ResultEvent event) {
        if (event == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.run();
        } else {
            MAIN.post(event);
        }
    }
}
