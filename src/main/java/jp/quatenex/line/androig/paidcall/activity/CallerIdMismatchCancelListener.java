package jp.quatenex.line.androig.paidcall.activity;

import android.content.DialogInterface;

import unnamed.FreeCallController2;

/**
 * The "caller ID not supported" notice was dismissed with back: the call goes ahead all the same,
 * as with OK.
 */
final class CallerIdMismatchCancelListener implements DialogInterface.OnCancelListener {

    private final PaidCallActivity activity;

    CallerIdMismatchCancelListener(PaidCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        FreeCallController2.getInstance().attach(activity);
    }
}
