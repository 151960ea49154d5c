package jp.quatenex.line.androig.activity.choosemember;

import android.view.View;

/**
 * A tap on a chip in the selected panel unchecks that friend (the chip's tag is its mid).
 */
final class SelectedViewClickListener implements View.OnClickListener
{
    final ChooseMemberActivity activity;

    SelectedViewClickListener(ChooseMemberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Object tag = view.getTag();
        if(!(tag instanceof String))
            return;
        String mid = (String)tag;
        activity.memberAdapter.setChecked(mid, false);
        activity.setMemberSelected(false, mid);
        activity.updateSelectedCount(activity.memberAdapter.getCheckedMap().size());
        activity.updateSelectAllState(false);
        activity.memberAdapter.notifyDataSetChanged();
    }
}
