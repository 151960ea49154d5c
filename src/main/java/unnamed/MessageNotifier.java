/*
 * Shows a short toast with the application context, posting to the main thread when called from
 * elsewhere; it does nothing without an application or with empty text.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a short message to the user as a toast, from any thread.
 */
public final class MessageNotifier {

    /**
     * Bound to the main looper at class load, so posts from any thread run where toasts may be
     * shown.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MessageNotifier() {
    }

    public static void show(final String message) {
        final Application app = AppContext.getApplication();
        if (app == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
