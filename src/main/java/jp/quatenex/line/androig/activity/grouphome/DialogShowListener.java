/*
 * Runs when GroupHomeDialog appears and selects the dropdown button of the main header held by
 * MainHeaderController.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.main.MainHeaderController;
import jp.quatenex.line.androig.common.view.header.Header;

/**
 * Marks the header's dropdown button selected while the dashboard shows; onStop unselects it.
 */
final class DialogShowListener implements DialogInterface.OnShowListener
{
    final GroupHomeDialog dialog;

    DialogShowListener(GroupHomeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface)
    {
        // The header is read from the MainHeaderController singleton at show time rather than kept
        // by this listener.
        Header header = MainHeaderController.getInstance().header;
        // With no header set, nothing is marked.
        if (header != null)
        {
            header.getDropdownButton().setSelected(true);
        }
    }
}
