package jp.quatenex.grouphome.android.view.member;

import unnamed.HomeRecord;

/**
 * What the member list of a group home asks for: all members, editing the group, inviting, and a
 * member tapped or long-pressed.
 */
public interface OnMemberActionListener {
    void onMembersClick();

    void onEditClick();

    void onInviteClick();

    void onMemberClick(HomeRecord member);

    void onMemberLongClick(HomeRecord member);
}
