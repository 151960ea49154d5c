/*
 * Runs on the handler to dismiss the reject request's progress dialog and nothing else.
 */
package jp.quatenex.line.androig.activity.grouphome;

final class MemberRejectDismissRunnable implements Runnable {

    final MemberRejectCallback callback;

    MemberRejectDismissRunnable(MemberRejectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
    }
}
