/*
 * Turns a tap on a row of GroupEditMemberActivity's member list into a profile dialog, reading the
 * row's cursor from memberAdapter and a mid from that adapter's reader.
 */
package jp.quatenex.line.androig.activity.group;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a member row opens that member's profile within the group.
 */
final class MemberItemClickListener implements AdapterView.OnItemClickListener
{
    final GroupEditMemberActivity activity;

    MemberItemClickListener(GroupEditMemberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        GroupMemberAdapter adapter = activity.memberAdapter;
        // The adapter may be absent, or have no cursor at this position; in either case the tap is
        // ignored.
        Cursor cursor = adapter != null ? adapter.getCursorAt(position) : null;
        if (cursor == null)
        {
            return;
        }
        String mid = adapter.reader.getName(cursor);
        if (mid != null)
        {
            GroupEditMemberActivity.showGroupMemberProfileDialog(activity, mid);
        }
    }
}
