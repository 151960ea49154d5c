/*
 * Dismisses the cancel request's progress dialog on the handler's thread, with no group reload.
 */
package jp.quatenex.line.androig.activity.grouphome;

final class MemberCancelDismissRunnable implements Runnable {

    final MemberCancelCallback callback;

    MemberCancelDismissRunnable(MemberCancelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
    }
}
