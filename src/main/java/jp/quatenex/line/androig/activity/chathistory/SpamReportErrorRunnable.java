/*
 * Runs on the fragment's handler after a failed spam report: it hides the progress indicator and
 * shows ErrorDialogs for the error, with no click listener.
 */
package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class SpamReportErrorRunnable implements Runnable {
    final SpamReportCallback callback;
    final Throwable error;
    SpamReportErrorRunnable(SpamReportCallback callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        this.callback.fragment.hideProgress();
        ErrorDialogs.show(this.callback.fragment.getActivity(), this.error, null);
    }
}
