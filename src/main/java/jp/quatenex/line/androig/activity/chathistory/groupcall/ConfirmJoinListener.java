/*
 * Dialog click handler for joining a group call, reusing the state of its
 * GroupCallActionListener's controller. It ignores which button was pressed. A different ongoing
 * call shows a warning; otherwise it triggers an immediate poll and starts GroupCallActivity for
 * the group.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.groupcall.GroupCallActivity;

import unnamed.VoipInfo;

final class ConfirmJoinListener implements DialogInterface.OnClickListener
{
    final GroupCallActionListener actionListener;

    ConfirmJoinListener(GroupCallActionListener param)
    {
        actionListener = param;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        final ChatHistoryGroupCallController controller = actionListener.controller;

        // Nothing happens without a tracked group.
        if (!TextUtils.isEmpty(controller.groupId)) {
            // Blocks joining while a call with a different target is running; a call to this same
            // group may continue.
            if (VoipInfo.isOnCalling() && !TextUtils.equals(controller.groupId, VoipInfo.getTargetMid())) {
                controller.activity.getDialogController().showMessage(controller.activity, controller.activity.getString(R.string.use_group_call));
            } else {
                // Immediate poll so the panel state is refreshed alongside opening the call
                // screen.
                controller.executor.execute(controller.pollTask);
                final Intent intent = GroupCallActivity.createStartIntent(controller.activity, controller.groupId);
                if (intent != null)
                    controller.activity.startActivity(intent);
            }
        }
    }
}
