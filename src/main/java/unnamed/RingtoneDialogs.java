package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Simple dialogs of the ringtone settings screen. Nothing is shown once the activity is finishing.
 */
public final class RingtoneDialogs {

    private RingtoneDialogs() {
    }

    public static void showMessage(Activity activity, int messageResId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showMessage(activity, activity.getString(messageResId));
    }

    /** A message with a single confirm button. */
    public static void showMessage(Activity activity, CharSequence message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(AppResources.confirm, null)
                .show();
    }

    /** The ringtone error message with a retry button (running the listener) and cancel. */
    public static void showRetryDialog(Activity activity, DialogInterface.OnClickListener onRetry) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(AppResources.settings_ringtone_error)
                .setPositiveButton(AppResources.retry, onRetry)
                .setNegativeButton(AppResources.cancel, null)
                .show();
    }
}
