/*
 * Holds the two child views of one member-list row, the member row and the section title, found
 * once so MemberListAdapter can reuse the row.
 */
package jp.quatenex.line.androig.activity.group;

import android.view.View;

import jp.quatenex.line.androig.activity.friendlist.FriendListTitleRowView;

final class MemberViewHolder
{
    final MemberListAdapter adapter;
    public GroupMemberRowView rowView;
    public FriendListTitleRowView titleRowView;

    public MemberViewHolder(MemberListAdapter adapter, View view)
    {
        this.adapter = adapter;
        rowView = ((GroupMemberRowView)view.findViewById(2131691096));
        titleRowView = ((FriendListTitleRowView)view.findViewById(2131691095));
    }
}
