/*
 * Positive-button handler for the confirmation dialog from OptionsDialogItemClickListener; on
 * click it only calls CallHistoryHelper.scheduleBadgeRefresh, ignoring the dialog and which button
 * was pressed.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.DialogInterface;

import unnamed.CallHistoryHelper;

final class DialogConfirmClickListener implements DialogInterface.OnClickListener
{
    final OptionsDialogItemClickListener parentListener;

    DialogConfirmClickListener(OptionsDialogItemClickListener parentListener)
    {
        this.parentListener = parentListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        CallHistoryHelper.scheduleBadgeRefresh();
    }
}
