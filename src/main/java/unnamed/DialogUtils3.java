/*
 * Shows short toasts on the application context from any thread: every overload and alias ends in
 * show(CharSequence), which displays the toast at once on the main thread and otherwise posts it
 * to a main-looper handler. Resource ids are turned into text first, and a null message shows
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Short toast messages on the application context; safe to call from any thread.
 */
public final class DialogUtils3 {
    /**
     * Built on the main looper, so a posted toast runs on the UI thread whichever thread calls
     * show.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DialogUtils3() {
    }

    public static void show(final CharSequence message) {
        if (message == null) {
            return;
        }
        final Context context = ApplicationHolder.getApplication();
        // Only the main thread shows the toast directly; any other thread hands the same work to
        // MAIN.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void show(int messageId) {
        // Resolves the id against the application's resources; an unknown id throws here, before
        // any thread hop.
        show(ApplicationHolder.getApplication().getText(messageId));
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showToast(int messageId) {
        show(messageId);
    }

    public static void showToastMessage(CharSequence message) {
        show(message);
    }

    /** The message the error classifier gives for the error. */
    public static void showError(Exception error) {
        show(ErrorClassifier.getErrorMessage(error));
    }

    public static void showMessage(int messageId) {
        show(messageId);
    }

    public static void showMessage(CharSequence message) {
        show(message);
    }

    /** Same as {@link #showError(Exception)}. */
    public static void showException(Exception error) {
        showError(error);
    }

    public static void showMessageRes(int messageId) {
        show(messageId);
    }
}
