package jp.quatenex.line.androig.activity.grouphome;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.model.PostShareType;

/**
 * The long-press menu of a group cell: open the group's home, (favorites only) remove it from the
 * favorites, hide it from the dashboard, or cancel. The favorite list has one entry more, so the
 * index is read against the flag.
 */
final class GroupMenuClickListener implements DialogInterface.OnClickListener
{
    final GroupHomeDialog dialog;
    final String groupId;
    final boolean favorite;
    final String groupName;
    final int position;

    GroupMenuClickListener(GroupHomeDialog dialog, String groupId, boolean favorite, String groupName, int position)
    {
        this.dialog = dialog;
        this.groupId = groupId;
        this.favorite = favorite;
        this.groupName = groupName;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        // Without the favorite entry, indices from 1 on match the favorite list's next ones.
        int action = (!favorite && which >= 1) ? which + 1 : which;
        switch (action)
        {
        case 0:
            dialog.activity.startActivity(GroupHomeActivity.createIntent(dialog.context, groupId, Boolean.TRUE, null, PostShareType.GROUPS));
            break;
        case 1:
            GroupHomeDialog.startGroupOperation(dialog, groupId, GroupOperationRunnable.OPERATION_REMOVE_FAVORITE);
            break;
        case 2:
            GroupHomeDialog.startGroupOperation(dialog, groupId, GroupOperationRunnable.OPERATION_HIDE);
            break;
        default:
            break;
        }
        dialogInterface.dismiss();
    }
}
