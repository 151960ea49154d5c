/*
 * Runs on the UI thread after a failed user-access request: it closes the progress dialog, then
 * shows the error message through the activity's pendingData.
 */
package jp.quatenex.myhome.android.activity.myhome;

final class ShowErrorRunnable implements Runnable {
    final AccessResultCallback callback;
    final String errorMessage;

    ShowErrorRunnable(AccessResultCallback callback, String errorMessage) {
        this.callback = callback;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        this.callback.dialog.dismiss();
        this.callback.listener.activity.pendingData.show(this.errorMessage, true);
    }
}
