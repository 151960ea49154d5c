package jp.quatenex.line.androig.paidcall.activity;

import android.content.DialogInterface;

import unnamed.FreeCallController2;
import unnamed.VoipInfo;

/**
 * OK on the end-call dialog: the running call is ended; with no call running the screen closes.
 */
final class CallEndConfirmListener implements DialogInterface.OnClickListener {

    private final PaidCallActivity activity;

    CallEndConfirmListener(PaidCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (VoipInfo.isOnCalling()) {
            FreeCallController2.getInstance().onClickCallEnd(false, true);
        } else {
            activity.finish();
        }
    }
}
