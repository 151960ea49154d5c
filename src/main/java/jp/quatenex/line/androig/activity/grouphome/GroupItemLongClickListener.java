package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press on a dashboard cell opens the group's menu; the press is always consumed.
 */
final class GroupItemLongClickListener implements AdapterView.OnItemLongClickListener
{
    final GroupHomeDialog dialog;

    GroupItemLongClickListener(GroupHomeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        GroupHomeDialog.onGroupItemLongClick(dialog, (GroupHomeItemView) view.getTag(), position);
        return true;
    }
}
