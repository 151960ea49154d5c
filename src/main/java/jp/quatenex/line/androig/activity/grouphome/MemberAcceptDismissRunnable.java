/*
 * Closes the accept request's progress dialog from the handler without reloading the group.
 */
package jp.quatenex.line.androig.activity.grouphome;

final class MemberAcceptDismissRunnable implements Runnable {

    final MemberAcceptCallback callback;

    MemberAcceptDismissRunnable(MemberAcceptCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
    }
}
