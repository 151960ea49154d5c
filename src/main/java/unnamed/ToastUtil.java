/*
 * Both show overloads end in one path: a resource id becomes text through the application context,
 * and the toast is made on the main looper; showToast only forwards to show(int).
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Shows a short toast from any thread, using the application context.
 */
public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(int resId) {
        Context context = AppHolder.getApplication();
        show(context.getText(resId));
    }

    public static void show(final CharSequence text) {
        final Context context = AppHolder.getApplication();
        // Toasts need a looper thread, so a caller off the main thread posts the work to the main
        // handler instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(int resId) {
        show(resId);
    }
}
