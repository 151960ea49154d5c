/*
 * Listens on ContactEventBus for invitation events and forwards the ones about the group shown in
 * a GroupJoinDialog to that dialog's handler as message 1. Accept, reject and notified-cancel
 * messages carry the Operation, so GroupJoinHandler can pick a reaction. The user's own cancel
 * sends no object, which makes the handler just dismiss the dialog.
 */
package jp.quatenex.line.androig.activity.group;

import java.util.List;

import unnamed.AccountSession;
import unnamed.AcceptGroupInvitationOperation;
import unnamed.CancelGroupInvitationOperation;
import unnamed.ContactChangeListener;
import unnamed.ListParser;
import unnamed.Operation;
import unnamed.RejectGroupInvitationRequest;

final class GroupEventListener implements ContactChangeListener {

    final GroupJoinDialog dialog;

    GroupEventListener(GroupJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void postOperation(Operation operation) {
        // Null operations and null types are dropped here; GroupJoinHandler switches on op.type
        // and relies on this filter.
        if (operation == null || operation.type == null) {
            return;
        }
        final String groupId;
        final List<String> memberList;
        switch (operation.type) {
            case ACCEPT_GROUP_INVITATION:
                // 招待が承諾された
                groupId = AcceptGroupInvitationOperation.getGroupId(operation);
                // 表示中のGroupとgroupIdが一致すればハンドラに通知する
                if (isCurrentGroup(groupId)) {
                    // Posting through the handler runs the reaction on the handler's looper
                    // instead of inside the bus callback.
                    this.dialog.handler.sendMessage(this.dialog.handler.obtainMessage(1, operation));
                }
                break;

            case REJECT_GROUP_INVITATION:
                // 招待が拒否された
                groupId = RejectGroupInvitationRequest.extractPayload(operation);
                // 表示中のGroupとgroupIdが一致すればハンドラに通知する
                if (isCurrentGroup(groupId)) {
                    this.dialog.handler.sendMessage(this.dialog.handler.obtainMessage(1, operation));
                }
                break;

            case NOTIFIED_CANCEL_INVITATION_GROUP:
                // 招待がキャンセルされた
                groupId = operation.param1;
                memberList = ListParser.parse(operation.param3);
                // 表示中のGroupとgroupIdが一致し、自分が対象であればハンドラに通知する
                if (isCurrentGroup(groupId) && memberList != null && memberList.contains(AccountSession.getSession().getMyMid())) {
                    this.dialog.handler.sendMessage(this.dialog.handler.obtainMessage(1, operation));
                }
                break;

            case CANCEL_INVITATION_GROUP:
                // 招待のキャンセル
                groupId = CancelGroupInvitationOperation.getGroupId(operation);
                // 表示中のGroupとgroupIdが一致すればハンドラに通知する
                if (isCurrentGroup(groupId)) {
                    // No obj is attached here, so GroupJoinHandler takes its dismiss-only path.
                    this.dialog.handler.sendMessage(this.dialog.handler.obtainMessage(1));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns false when the dialog has no group id, so nothing is forwarded then.
     */
    private final boolean isCurrentGroup(String groupId) {
        String currentGroupId = dialog.groupId;
        return currentGroupId != null && currentGroupId.equals(groupId);
    }
}
