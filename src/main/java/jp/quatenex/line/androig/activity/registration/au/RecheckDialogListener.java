/*
 * Recheck button of the check dialogs: it sends message 1 to the activity's handler, which runs
 * the license check again.
 */
package jp.quatenex.line.androig.activity.registration.au;

import android.content.DialogInterface;

final class RecheckDialogListener implements DialogInterface.OnClickListener
{
    final CheckAuUserTypeActivity activity;
    
    RecheckDialogListener(final CheckAuUserTypeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.handler.sendEmptyMessage(1);
    }
}
