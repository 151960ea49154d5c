/*
 * Turns clicks in the member list view into navigation. Group actions (member list, edit, invite)
 * and clicks on most members first need the current group record and a passing
 * GroupChecker.checkGroupAccess for its mid. They then open a screen or profile dialog keyed by
 * the group's homeId. A record flagged isOwner opens a plain profile dialog without that check,
 * and long clicks do nothing.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.Intent;

import jp.quatenex.grouphome.android.view.member.OnMemberActionListener;
import jp.quatenex.line.androig.activity.group.GroupEditMemberActivity;
import jp.quatenex.line.androig.activity.group.GroupInviteMemberActivity;
import jp.quatenex.line.androig.activity.group.GroupMembersActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;

import unnamed.GroupChecker;
import unnamed.HomeRecord;
import unnamed.HomeRecord2;

final class MemberActionListener2 implements OnMemberActionListener {
    final MemberTab tab;

    MemberActionListener2(MemberTab memberTab) {
        tab = memberTab;
    }

    @Override
    public final void onMembersClick() {
        HomeRecord2 groupHomeRecord = tab.host.getGroupData();
        // A missing record or a failed access check leaves the click without effect.
        if (groupHomeRecord != null && GroupChecker.checkGroupAccess(groupHomeRecord.mid, tab.activity)) {
            Intent intent = GroupMembersActivity.newIntent(tab.activity, groupHomeRecord.homeId);
            tab.activity.startActivity(intent);
        }
    }

    @Override
    public final void onEditClick() {
        HomeRecord2 groupHomeRecord = tab.host.getGroupData();
        if (groupHomeRecord != null && GroupChecker.checkGroupAccess(groupHomeRecord.mid, tab.activity)) {
            Intent intent = GroupEditMemberActivity.newIntent(tab.activity, groupHomeRecord.homeId);
            tab.activity.startActivity(intent);
        }
    }

    @Override
    public final void onMemberClick(HomeRecord homeRecord) {
        // Opens by the record's own homeId alone, so it works even without group data.
        if (homeRecord.isOwner) {
            ProfileDialog.createForMid(tab.activity, homeRecord.homeId).show();
        } else {
            HomeRecord2 groupHomeRecord = tab.host.getGroupData();
            if (groupHomeRecord != null && GroupChecker.checkGroupAccess(groupHomeRecord.mid, tab.activity)) {
                // The group profile dialog takes the group's homeId first and the member's homeId
                // second.
                ProfileDialog.createForGroupMid(tab.activity, groupHomeRecord.homeId, homeRecord.homeId).show();
            }
        }
    }

    @Override
    public final void onMemberLongClick(HomeRecord homeRecord) {

    }

    @Override
    public final void onInviteClick() {
        HomeRecord2 groupHomeRecord = tab.host.getGroupData();
        if (groupHomeRecord != null && GroupChecker.checkGroupAccess(groupHomeRecord.mid, tab.activity)) {
            Intent intent = GroupInviteMemberActivity.newIntent(tab.activity, groupHomeRecord.homeId);
            tab.activity.startActivity(intent);
        }
    }
}
