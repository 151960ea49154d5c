/*
 * Marks registration as pending on the activity when the reported operation fails.
 */
package jp.quatenex.line.androig.paidcall;

import unnamed.ErrorCallback;

final class ReadyListener implements ErrorCallback {

    final PaidCallMainActivity activity;

    ReadyListener(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        activity.registrationPending = true;
    }
}
