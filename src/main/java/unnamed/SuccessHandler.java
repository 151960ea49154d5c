/*
 * Runs on the UI thread after a successful permission request. It closes the progress dialog,
 * ignoring an IllegalArgumentException from dismiss, then runs the callback's onDone step if one
 * was given.
 */
package unnamed;

final class SuccessHandler implements Runnable {
    final PermissionRequestCallback callback;

    SuccessHandler(PermissionRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            callback.progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
        }
        if (callback.onDone != null) {
            callback.onDone.run();
        }
    }
}
