/*
 * Item handler for an options list: only position 0 acts, showing a confirmation dialog whose
 * positive button runs DialogConfirmClickListener and whose negative button has no listener; any
 * other position does nothing.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import unnamed.AlertDialogBuilder;

final class OptionsDialogItemClickListener implements AdapterView.OnItemClickListener
{
    final CallHistoryStandaloneActivity activity;
    final Context context;

    OptionsDialogItemClickListener(CallHistoryStandaloneActivity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        switch (position) {
            case 0:
                AlertDialogBuilder dialog = new AlertDialogBuilder(this.context);
                dialog.setTitle(2131166022);
                // Nothing happens on selection itself; the work waits for the positive button.
                dialog.setPositiveButton(2131166507, new DialogConfirmClickListener(this));
                dialog.setNegativeButton(2131166189, null);
                dialog.show();
                break;
            default:
                break;
        }
    }
}
