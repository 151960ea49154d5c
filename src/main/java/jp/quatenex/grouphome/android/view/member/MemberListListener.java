package jp.quatenex.grouphome.android.view.member;

import unnamed.HomeRecord;

/**
 * What the member list of the group form asks for: expanding or collapsing the list, adding a
 * member, and a member tapped or removed.
 */
public interface MemberListListener {
    void onExpand();

    void onCollapse();

    void onAddMemberClick();

    void onMemberClick(HomeRecord member);

    void onMemberRemoveClick(HomeRecord member);
}
