package jp.quatenex.line.androig.paidcall.activity;

import android.view.View;

import unnamed.EventBus;
import unnamed.FreeCallController2;
import unnamed.ViewIds5;
import unnamed.VoipStatus;

/**
 * The buttons of the call screen: mute and speaker toggle the audio, the center button opens the
 * dial pad and the hide text closes it, the end buttons end the call.
 */
final class CallButtonClickListener implements View.OnClickListener {

    private final PaidCallActivity activity;

    CallButtonClickListener(PaidCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FreeCallController2 controller = FreeCallController2.getInstance();
        int id = v.getId();
        if (id == ViewIds5.voipcall_mute_btn) {
            boolean mute = !controller.isMicMuted();
            controller.setMicMute(mute);
            EventBus.notifyEvent(VoipStatus.EVENT_MUTE_CHANGED, Boolean.valueOf(controller.isMicMuted()));
        } else if (id == ViewIds5.voipcall_speaker_btn) {
            controller.toggleSpeaker();
        } else if (id == ViewIds5.voipcall_outgoing_center_btn) {
            PaidCallActivity.showKeypad(activity);
        } else if (id == ViewIds5.line_out_keypad_hide_text) {
            PaidCallActivity.hideKeypad(activity);
        } else if (id == ViewIds5.display_line_layout) {
            // The next keypad digit starts a fresh entry instead of appending to the name.
            PaidCallActivity.requestClearNextInput(activity);
        } else if (id == ViewIds5.voipcall_end_btn || id == ViewIds5.line_out_keypad_end_btn) {
            v.setEnabled(false);
            controller.onClickCallEnd(false, true);
        }
    }
}
