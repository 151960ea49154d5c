package jp.quatenex.line.androig.activity.grouphome;

import android.content.DialogInterface;

/**
 * Forgets the long-press menu and the group it was opened for once it closes.
 */
final class MenuDismissListener implements DialogInterface.OnDismissListener
{
    final GroupHomeDialog dialog;

    MenuDismissListener(GroupHomeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        GroupHomeDialog.clearMenuDialog(dialog);
        GroupHomeDialog.clearPendingGroupId(dialog);
    }
}
