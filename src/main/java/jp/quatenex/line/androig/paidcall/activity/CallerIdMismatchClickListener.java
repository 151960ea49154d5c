package jp.quatenex.line.androig.paidcall.activity;

import android.content.DialogInterface;

import unnamed.FreeCallController2;

/**
 * OK on the "caller ID not supported" notice: the call goes ahead without caller ID.
 */
final class CallerIdMismatchClickListener implements DialogInterface.OnClickListener {

    private final PaidCallActivity activity;

    CallerIdMismatchClickListener(PaidCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FreeCallController2.getInstance().attach(activity);
    }
}
