package jp.quatenex.line.androig.activity.choosemember;

import android.view.View;

/**
 * The header button of the group call picker: selects every listed friend, within the limit.
 */
final class HeaderRightClickListener implements View.OnClickListener
{
    final ChooseMemberActivity activity;

    HeaderRightClickListener(ChooseMemberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        ChooseMemberActivity.selectAllMembers(activity);
        activity.updateSelectAllState(true);
    }
}
