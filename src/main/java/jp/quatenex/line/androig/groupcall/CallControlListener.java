/*
 * Turns the call screen's button presses into calls on the shared group call controller. For
 * invites, it opens a member picker whose result GroupCallActivity handles under request code
 * 1000.
 */
package jp.quatenex.line.androig.groupcall;

import android.content.Intent;

import jp.quatenex.line.androig.groupcall.view.GroupCallControlListener;

import unnamed.GroupCallController;
import unnamed.GroupCallRoomInfoManager;
import unnamed.VoipInfo;
import unnamed.VoipStatus;
import unnamed.ServiceLocator2;
import unnamed.EventBus;

final class CallControlListener implements GroupCallControlListener {
    final GroupCallActivity activity;

    CallControlListener(GroupCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMuteClick() {
        GroupCallController callController = GroupCallController.getInstance();
        // Reads the current mute state and writes its inverse, then broadcasts the new value so
        // the activity's EVENT_MUTE_CHANGED handler can redraw the mute button.
        boolean isMuted = callController.isMicMuted();
        callController.setMicMuted(!isMuted);
        EventBus.notifyEvent(VoipStatus.EVENT_MUTE_CHANGED, !isMuted);
    }

    @Override
    public final void onSpeakerClick() {
        GroupCallController.getInstance().toggleSpeaker();
    }

    @Override
    public final void onEndClick() {
        GroupCallController.getInstance().hangUp();
    }

    @Override
    public final void onInviteClick() {
        GroupCallRoomInfoManager roomInfo = GroupCallController.getInstance().getRoomInfo();

        // Without room info there is no member list to pass to the picker, so the click does
        // nothing.
        if (roomInfo != null) {
            Intent intent = ServiceLocator2.createIntent(activity.getApplicationContext(), roomInfo.getUserIds(), VoipInfo.getTargetMid());
            activity.startActivityForResult(intent, 1000);
        }
    }

    @Override
    public final void onHideClick() {
        activity.finish();
    }
}
