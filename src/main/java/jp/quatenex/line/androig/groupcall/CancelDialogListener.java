/*
 * Closes the end-call confirmation without hanging up; it is the negative action that
 * onBackPressed passes in, paired with EndCallListener.
 */
package jp.quatenex.line.androig.groupcall;

import android.content.DialogInterface;

import unnamed.CallDialogs;
import unnamed.DialogUtils;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    final GroupCallActivity activity;

    CancelDialogListener(GroupCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int arg2) {
        CallDialogs.dismissDialog(dialog);
    }
}
