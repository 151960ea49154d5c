/*
 * Positive button of the call tab's confirmation dialog: it asks CallHistoryHelper to schedule a
 * badge refresh and ignores the dialog and the button index.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.DialogInterface;

import unnamed.CallHistoryHelper;

final class TimelineDialogOkClickListener implements DialogInterface.OnClickListener
{
    final TimelineMenuItemClickListener menuListener;

    TimelineDialogOkClickListener(TimelineMenuItemClickListener paramTimelineMenuItemClickListener)
    {
        this.menuListener = paramTimelineMenuItemClickListener;
    }
    
    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        CallHistoryHelper.scheduleBadgeRefresh();
    }
}
