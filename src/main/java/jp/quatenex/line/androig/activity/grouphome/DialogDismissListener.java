package jp.quatenex.line.androig.activity.grouphome;

import android.content.DialogInterface;

/**
 * When the group dashboard closes, a long-press menu still open on it is closed as well.
 */
final class DialogDismissListener implements DialogInterface.OnDismissListener
{
    final GroupHomeDialog dialog;

    DialogDismissListener(GroupHomeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        if (dialog.menuDialog != null && dialog.menuDialog.isShowing())
        {
            dialog.menuDialog.dismiss();
        }
        GroupHomeDialog.clearMenuDialog(dialog);
        GroupHomeDialog.clearPendingGroupId(dialog);
    }
}
