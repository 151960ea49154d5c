package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a dashboard cell; the cell's holder sits in the view's tag.
 */
final class GroupItemClickListener implements AdapterView.OnItemClickListener
{
    final GroupHomeDialog dialog;

    GroupItemClickListener(GroupHomeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        GroupHomeDialog.onGroupItemClick(dialog, (GroupHomeItemView) view.getTag(), position);
    }
}
