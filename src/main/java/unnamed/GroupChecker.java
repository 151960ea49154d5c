/*
 * Checks whether the user may use a group: checkJoinStatus inspects the group model from
 * CafeSessionStore and, for single-type groups, the first member other than the current user;
 * checkGroupAccess counts accepted memberships for the account's mid and shows an alert when none
 * is found.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import jp.quatenex.line.androig.R;
import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.linecafe.android.access.line.model.LineGroupModel;
import jp.quatenex.linecafe.android.access.line.model.LineUserModel;
import jp.quatenex.linecafe.android.access.line.model.MemberStatus;

/**
 * @description 그룹관련 유틸리티 클래스.
 * <li>방 체크 등.
 */

public final class GroupChecker {

    /**
     * 그룹 상태를 확인한다.
     * @return 0:정상 1: 정보 없음 2: 상대가 차단됨 3: 상대 없음
     */
    public static int checkJoinStatus(final String groupId, final GroupType groupType) {
        // Starts at 1, which is returned both when no model is found and when the user's own mid
        // is empty.
        int resultCode = 1;

        LineGroupModel groupModel = null;
        try {
            groupModel = CafeSessionStore.fetchGroupModel(groupType, groupId);
        } catch (Exception e) {
            /* 로컬에서 에러 무시 */
        }
        if (groupModel != null) {
            // Only single-type groups look at the partner; any other group with a model returns 0.
            if (groupType.isSingle()) {
                CafeSessionStore.ensureManager();
                String myeMid = LineDataManager.getMyMid();
                if (TextUtils.isEmpty(myeMid)) {
                    return resultCode;
                }
                // 나를 제외한 첫 번째 멤버를 찾는다
                LineUserModel partner = null;
                // For members [me, A, B] the partner is A; when every member has my mid the
                // partner stays null and 3 is returned.
                for (LineUserModel member : groupModel.getMembers()) {
                    if (!myeMid.equals(member.getMid())) {
                        partner = member;
                        break;
                    }
                }
                if (partner == null) {
                    resultCode = 3;
                    return resultCode;
                }

                if (partner.getStatus() == MemberStatus.BLOCKED) {
                    resultCode = 2;
                    return resultCode;
                }
            }
            resultCode = 0;
            return resultCode;
        }
        return resultCode;
    }

    /**
     * 멤버쉽 데이터를 기준으로 방에 대한 접근 권한이 있는지 확인한다.
     */
    public static boolean checkGroupAccess(final String groupId, final Activity pActivity) {
        boolean accessAllowed = false;
        if (!TextUtils.isEmpty(groupId)) {
            // An empty group id skips the query and leaves access denied.
            accessAllowed = new MembershipQuery().countAccepted(groupId, AccountSession.getInstance().getMid()) > 0;
        }
        // The alert is only shown when an activity is given, so a null activity just gets false
        // back.
        if (!accessAllowed && pActivity != null) {
            showGroupAlert(pActivity);
        }

        return accessAllowed;
    }

    /**
     * 해당 그룹에 대한 접근 권한이 없을 때, Popup으로 에러를 노출한다.
     */
    public static void showGroupAlert(final Activity activity) {
        DialogUtils.showAlert(activity, (int) R.string.cafe_group_no_authority_message, new ActivityFinishOnDialogClick(activity));
    }
}
