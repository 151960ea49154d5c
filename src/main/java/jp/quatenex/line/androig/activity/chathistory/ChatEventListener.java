/*
 * Reacts to operations pushed to the chat screen by checking each one against the current
 * ChatHistoryState, then either closing the activity or scheduling a member refresh. Nothing
 * happens if the activity is already finishing, the operation or its type is null, or no state is
 * current. Leave operations close the screen as soon as their id matches the open chat. Removal,
 * rejected-invitation and cancelled-invitation operations also require that ChatDao no longer
 * holds the chat. Profile updates for a member or the partner go to ProfileUpdateRunnable on the
 * activity's uiHandler.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.ChatDao;
import unnamed.ContactChangeListener;
import unnamed.LeaveGroupTask;
import unnamed.LeaveRoomTask;
import unnamed.Operation;
import unnamed.RejectGroupInvitationRequest;
import unnamed.SendChatRemovedRequest;

final class ChatEventListener implements ContactChangeListener {
    final ChatHistoryActivity activity;
    ChatEventListener(ChatHistoryActivity chatHistoryActivity) {
        this.activity = chatHistoryActivity;
    }

    @Override
    public final void postOperation(Operation notification) {
        if (!this.activity.isFinishing() && notification != null && notification.type != null) {
            ChatHistoryState state = ChatHistoryContext.getCurrent();
            if (state != null) {
                String leaveRoomId;
                // Each case returns straight after its check, so one operation finishes the
                // activity or posts one refresh at most; unlisted types fall to default and are
                // ignored.
                switch (notification.type) {
                    case LEAVE_ROOM:
                        leaveRoomId = LeaveRoomTask.getResponseRoomId(notification);
                        if (state.isChatIdMatch(leaveRoomId)) {
                            this.activity.finish();
                            return;
                        }
                        return;
                    case LEAVE_GROUP:
                        leaveRoomId = LeaveGroupTask.getResponseGroupId(notification);
                        if (state.isChatIdMatch(leaveRoomId)) {
                            this.activity.finish();
                            return;
                        }
                        return;
                    case SEND_CHAT_REMOVED:
                        String chatId = SendChatRemovedRequest.extractPayload(notification);
                        // A matching id alone is not enough here: if ChatDao still has the chat,
                        // the screen stays open.
                        if (state.isChatIdMatch(chatId) && !ChatDao.hasChat(chatId)) {
                            this.activity.finish();
                            return;
                        }
                        return;
                    case NOTIFIED_UPDATE_PROFILE:
                        String userId = notification.param1;
                        // param1 carries the updated user's id; users who are neither members nor
                        // the partner of the open chat are ignored.
                        if (state.containsMemberId(userId) || state.isPartner(userId)) {
                            this.activity.uiHandler.post(new ProfileUpdateRunnable(this, userId));
                            return;
                        }
                        return;
                    case REJECT_GROUP_INVITATION:
                        leaveRoomId = RejectGroupInvitationRequest.extractPayload(notification);
                        if (state.isChatIdMatch(leaveRoomId) && !ChatDao.hasChat(leaveRoomId)) {
                            this.activity.finish();
                            return;
                        }
                        return;
                    case NOTIFIED_CANCEL_INVITATION_GROUP:
                        String chatMid = notification.param1;
                        if (state.isChatIdMatch(chatMid) && !ChatDao.hasChat(chatMid)) {
                            this.activity.finish();
                            return;
                        }
                        return;
                    default:
                }
            }
        }
    }
}
