package jp.quatenex.line.androig.paidcall.activity;

import android.content.DialogInterface;

import unnamed.FreeCallController2;

/**
 * "Don't display" on the caller ID verification prompt: the call goes ahead without showing the
 * caller's number.
 */
final class CallerIdDontDisplayListener implements DialogInterface.OnClickListener {

    private final PaidCallActivity activity;

    CallerIdDontDisplayListener(PaidCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FreeCallController2.getInstance().attach(activity);
    }
}
