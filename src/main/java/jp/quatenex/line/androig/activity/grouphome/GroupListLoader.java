package jp.quatenex.line.androig.activity.grouphome;

import java.util.List;

import unnamed.GroupHomeDao;
import unnamed.GroupModel;

/**
 * Reads the visible homes on a worker thread and hands them to the grid on the dialog's handler.
 * Results arriving after the dialog stopped listening are dropped.
 */
final class GroupListLoader implements Runnable
{
    final GroupHomeDialog dialog;

    GroupListLoader(GroupHomeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void run()
    {
        final List<GroupModel> homes = GroupHomeDao.listAllHomes();
        dialog.handler.post(new Runnable() {
            @Override
            public void run()
            {
                if (dialog.isFinishingOrInactive() || dialog.adapter == null)
                {
                    return;
                }
                dialog.adapter.setItems(homes);
                dialog.adapter.notifyDataSetChanged();
                dialog.updateEmptyView();
            }
        });
    }
}
