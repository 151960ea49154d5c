package jp.quatenex.line.androig.activity.grouphome;

import java.util.Collections;

import unnamed.GroupHomeDao;
import unnamed.GroupTable;

/**
 * Runs a group menu operation off the UI thread, then hides the header progress and reloads the
 * grid on the dialog's handler.
 */
final class GroupOperationRunnable implements Runnable
{
    /** Hides the group's home from the dashboard. */
    static final int OPERATION_HIDE = 1;
    /** Takes the group off the favorites. */
    static final int OPERATION_REMOVE_FAVORITE = 2;

    final GroupHomeDialog dialog;
    final String groupId;
    final int operation;

    GroupOperationRunnable(GroupHomeDialog dialog, String groupId, int operation)
    {
        this.dialog = dialog;
        this.groupId = groupId;
        this.operation = operation;
    }

    @Override
    public final void run()
    {
        switch (operation)
        {
        case OPERATION_HIDE:
            GroupHomeDao.hideAll(Collections.singletonList(groupId));
            break;
        case OPERATION_REMOVE_FAVORITE:
            GroupTable.updateFavorite(groupId, true, 0L, false, null);
            break;
        default:
            break;
        }
        dialog.handler.post(new Runnable() {
            @Override
            public void run()
            {
                if (dialog.mainHeader != null)
                {
                    dialog.mainHeader.hideProgress();
                }
                if (!dialog.isFinishingOrInactive())
                {
                    dialog.loadGroups();
                }
            }
        });
    }
}
