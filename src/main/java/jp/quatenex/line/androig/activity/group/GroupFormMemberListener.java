/*
 * Handles events from the form's member list. Remove clicks are routed by form mode, and the
 * add-member click builds the current member set and opens the member chooser. Expand, collapse
 * and member clicks do nothing.
 */
package jp.quatenex.line.androig.activity.group;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.grouphome.android.view.member.MemberListListener;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;

import unnamed.HomeRecord;
import unnamed.AccountSession;

final class GroupFormMemberListener implements MemberListListener {

    final GroupFormActivity activity;

    GroupFormMemberListener(GroupFormActivity activity) {
    	this.activity = activity;
    }

    @Override
    public void onExpand() {
        
    }

    @Override
    public void onMemberClick(HomeRecord record) {
        
    }

    @Override
    public void onCollapse() {
    }

    @Override
    public void onMemberRemoveClick(HomeRecord record) {
	    switch(activity.mode) {
	    case NEW: {
	        activity.addMember(record.homeId);
	        break;
	    }
	    case EDIT: {
	        activity.removeMember(record.homeId);
	        break;
	    }
	    }
    }

    @Override
    public void onAddMemberClick() {
        // Collects members and then invitees, skipping any mid in removedMids, to build the list
        // handed to the chooser.
        List<String> result = new ArrayList<String>();
        for (String member : activity.memberMids) {
            if (!activity.removedMids.contains(member)) {
                result.add(member);
            }
        }
        for (String invitetee : activity.invitedMids) {
            if (!activity.removedMids.contains(invitetee)) {
                result.add(invitetee);
            }
        }
        for (String removed : activity.removedMids) {
            result.remove(removed);
        }
        // The current account's mid is added only if absent, so it appears once; existingMids is
        // passed to the chooser separately.
        String myMid = AccountSession.getInstance().getMid();
        if (!result.contains(myMid)) {
            result.add(myMid);
        }
        // Request code 1 marks the result as coming from the member chooser; the profile image
        // picker uses 2.
        activity.startActivityForResult(ChooseMemberActivity.newGroupIntent(activity, result, activity.existingMids), 1);
    }
}
