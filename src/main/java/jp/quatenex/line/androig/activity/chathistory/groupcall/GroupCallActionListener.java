/*
 * Implements the panel's start and join buttons for the controller. Start checks for a conflicting
 * call and opens GroupCallActivity. Join does the same when a call is already running, and
 * otherwise asks for confirmation through ConfirmJoinListener. Both always record a tracking
 * event.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.content.Intent;
import android.text.TextUtils;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.groupcall.GroupCallActivity;

import unnamed.ChatScreenTracker;
import unnamed.VoipInfo;

final class GroupCallActionListener implements GroupCallCallback
{
    final ChatHistoryGroupCallController controller;

    GroupCallActionListener(ChatHistoryGroupCallController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onStartClicked()
    {
        // Nothing is started without a tracked group, but the tracking event below is still sent.
        if (!TextUtils.isEmpty(controller.groupId)) {
            // A running call to another target shows the use_group_call message instead of opening
            // a second call.
            if (VoipInfo.isOnCalling() && !TextUtils.equals(controller.groupId, VoipInfo.getTargetMid())) {
                controller.activity.getDialogController().showMessage(controller.activity, controller.activity.getString(R.string.use_group_call));
            } else {
                // Runs pollTask right away; it also replaces any pending scheduled poll when it
                // reschedules itself.
                controller.executor.execute(controller.pollTask);
                final Intent intent = GroupCallActivity.createStartIntent(controller.activity, controller.groupId);
                if (intent != null)
                    controller.activity.startActivity(intent);
            }
        }
        ChatScreenTracker.trackChatScreenByType(null, GaEvent.CHATROOM_LAYER_START, GaEvent.CHATROOM_LAYER_START);
    }

    /**
     * When not already calling, confirmation is requested first and ConfirmJoinListener does the
     * start; when calling, the conflict check decides.
     */
    @Override
    public final void onJoinClicked()
    {
        if (VoipInfo.isOnCalling()) {
            // 正在进行的通话不是当前群聊的通话时给出提示
            if (!TextUtils.isEmpty(controller.groupId)) {
                if (VoipInfo.isOnCalling() && !TextUtils.equals(controller.groupId, VoipInfo.getTargetMid())) {
                    controller.activity.getDialogController().showMessage(controller.activity
                            , controller.activity.getString(R.string.use_group_call));
                } else {
                    controller.executor.execute(controller.pollTask);
                    final Intent intent = GroupCallActivity.createStartIntent(controller.activity, controller.groupId);
                    if (intent != null)
                        controller.activity.startActivity(intent);
                }
            }
        } else {
            // The listener keeps this instance to reach the controller when the dialog is clicked.
            final ConfirmJoinListener joinListner = new ConfirmJoinListener(this);
            controller.activity.showDialog(controller.activity.getString(R.string.group_call_confirm_join), joinListner);
        }
        // Recorded on every click, whichever branch ran.
        ChatScreenTracker.trackChatScreenByType(null, GaEvent.CHATROOM_LAYER_JOIN, GaEvent.CHATROOM_LAYER_JOIN);
    }

}
