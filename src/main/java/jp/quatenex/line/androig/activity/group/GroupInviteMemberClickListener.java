/*
 * Click handler that calls submit on the invite-member activity for any click on its view.
 */
package jp.quatenex.line.androig.activity.group;

import android.view.View;

final class GroupInviteMemberClickListener implements View.OnClickListener {

    final GroupInviteMemberActivity activity;

    GroupInviteMemberClickListener(GroupInviteMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
