/*
 * Runs on the UI thread after a failed permission request: it closes the callback's progress
 * dialog and shows the returned message as a toast.
 */
package unnamed;

import android.widget.Toast;

final class ErrorToastRunnable implements Runnable {
    final PermissionRequestCallback callback;
    final String message;

    ErrorToastRunnable(PermissionRequestCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        // An IllegalArgumentException from dismiss is ignored so that the toast below is still
        // shown.
        try {
            callback.progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
        }
        Toast.makeText(callback.activity, message, 1).show();
    }
}
