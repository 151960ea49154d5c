/*
 * Result callback for an invite request that keeps the request code it was started with. Both
 * paths act only while the activity is not finishing. Success passes the string result to
 * onInviteResult, and failure shows an error dialog.
 */
package jp.quatenex.line.androig.activity.group;

import unnamed.DialogUtils;
import unnamed.ResultCallback6;

final class GroupInviteMemberCallback implements ResultCallback6 {

    final GroupInviteMemberActivity activity;
    final int requestCode;

    GroupInviteMemberCallback(GroupInviteMemberActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is cast to String, so any other type would throw ClassCastException here.
        String result = (String) obj;
        if (!activity.isFinishing()) {
            activity.activityHelper.hideProgress();
            activity.onInviteResult(requestCode, result);
        }
    }

    @Override
    public void onError(Exception exception) {
        if (!activity.isFinishing()) {
            activity.activityHelper.hideProgress();
            DialogUtils.showErrorDialog(activity.context, null);
        }
    }
}
