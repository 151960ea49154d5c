/*
 * Switches edit mode from the header's left button. Leaving edit mode goes through resetSelection,
 * which also forces editMode to false, clears the checked rows and refreshes the controls.
 * Entering edit mode only refreshes the edit-mode controls.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.view.View;

final class EditToggleClickListener
    implements android.view.View.OnClickListener
{

    final TransferMemberListActivity activity;

    EditToggleClickListener(TransferMemberListActivity transfermemberlistactivity)
    {
        activity = transfermemberlistactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.editMode = !activity.editMode;
        if(!activity.editMode)
        {
            activity.resetSelection();
            return;
        } else
        {
            activity.updateEditMode();
            return;
        }
    }
}
