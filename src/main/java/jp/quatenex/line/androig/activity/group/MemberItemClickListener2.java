/*
 * Opens a profile for a tapped row of the group member list. It reads the row's mid from the
 * adapter's cursor and picks the member profile or the invitation profile from the row's
 * membership.
 */
package jp.quatenex.line.androig.activity.group;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

final class MemberItemClickListener2
    implements AdapterView.OnItemClickListener
{
    final GroupMembersActivity activity;

    MemberItemClickListener2(GroupMembersActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // Header rows map to negative indexes, for which getCursorAt returns null, so taps on
        // headers do nothing.
        Cursor cursor = activity.memberListAdapter.getCursorAt(position);
        if (cursor != null)
        {
            // The contact mid wins and the row's own mid is the fallback; a row with neither is
            // ignored.
            String mid = activity.cursorParser.getContactMid(cursor);
            if (mid == null)
                mid = activity.cursorParser.getMid(cursor);
            if (mid != null)
            {
                if (activity.cursorParser.isMember(cursor))
                    GroupMembersActivity.openMemberProfile(activity, mid);
                else
                    GroupMembersActivity.openInvitationProfile(activity, mid);
            }
        }
    }
}
