package jp.quatenex.line.androig.activity.grouphome;

import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.activity.setting.SettingsGroupHomeListActivity;

/**
 * The dashboard's manage menu: switch the grid to edit mode, open the list of all homes (hidden
 * ones included), or cancel.
 */
final class ManageMenuClickListener implements DialogInterface.OnClickListener
{
    final GroupHomeDialog dialog;

    ManageMenuClickListener(GroupHomeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        switch (which)
        {
        case 0:
            // In edit mode the grid holds only the homes, without the MyHome and Add cells.
            dialog.adapter.editMode = true;
            dialog.loadGroups();
            break;
        case 1:
            dialog.context.startActivity(new Intent(dialog.context, SettingsGroupHomeListActivity.class));
            break;
        default:
            break;
        }
        dialogInterface.dismiss();
    }
}
