/*
 * Handles the call tab's popup. Position 0, the only entry setupCallButtons adds, opens a
 * confirmation dialog whose positive button runs TimelineDialogOkClickListener and whose negative
 * button has no listener.
 */
package jp.quatenex.line.androig.activity.main;

import android.view.View;
import android.widget.AdapterView;

import unnamed.AlertDialogBuilder;

final class TimelineMenuItemClickListener implements AdapterView.OnItemClickListener
{
    final MainHeaderController controller;

    TimelineMenuItemClickListener(MainHeaderController paramMainHeaderController)
    {
        this.controller = paramMainHeaderController;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // Any other position is ignored.
        if (paramInt != 0) {
            return;
        }
        AlertDialogBuilder localAlertDialogBuilder = new AlertDialogBuilder(controller.context);
        localAlertDialogBuilder.setTitle(2131166023).setMessage(2131166024).setPositiveButton(2131166507, new TimelineDialogOkClickListener(this)).setNegativeButton(2131166189, null);
        localAlertDialogBuilder.show();
    }
}
