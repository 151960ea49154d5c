package jp.quatenex.line.androig.activity.group;

import android.view.View;

/**
 * The remove button of a member row: the member named by the button's tag is removed from the
 * group.
 */
final class HeaderClickListener implements View.OnClickListener
{
    final GroupEditMemberActivity activity;

    HeaderClickListener(GroupEditMemberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Object tag = view.getTag();
        if (tag instanceof String)
        {
            activity.addMember((String) tag);
        }
    }
}
