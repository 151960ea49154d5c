package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.MotionEvent;
import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.videoaudio.MediaPlayerManager;
import jp.quatenex.line.androig.util.ConnectionChecker;

import unnamed.AlertDialogBuilder;
import unnamed.VoipInfo;

final class PlusButtonTouchListener implements View.OnTouchListener {
	final VoiceRecordController controller;

    PlusButtonTouchListener(VoiceRecordController controller2) {
    	controller = controller2;
    }

    /**
     * Returns false for every action, so the view's own touch and click handling still runs.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        new StringBuilder("action : ").append(motionEvent.getAction());
        switch (action) {
            // 0 is ACTION_DOWN. Recording starts only when no call is active and the connection is
            // not busy. Otherwise a dialog is shown instead.
            case 0:
                controller.cancelled = false;
                if (VoipInfo.isOnCalling() || ConnectionChecker.isBusy(controller.activity)) {
                    new AlertDialogBuilder(controller.activity).setMessage(controller.activity.getString(2131169367)).setPositiveButton(controller.activity.getString(2131166507), new ConfirmDialogListener(PlusButtonTouchListener.this)).show();
                } else {
                    controller.recording = true;
                    controller.onVoiceStart();
                    view.setSelected(true);
                }
                break;
            // 1 is ACTION_UP. Releasing outside the view shows an error and marks the recording
            // cancelled before it is finished below.
            case 1:
                view.setSelected(false);
                if (!VoiceRecordController.isTouchInside(view, motionEvent)) {
                    controller.showError(2131166393);
                    controller.cancelled = true;
                }
                // fall through: lifting the finger also ends the recording
            case 3:
                // 3 is ACTION_CANCEL, which always cancels. Both paths clear the flag and the
                // pending hide before finishing the player.
                controller.recording = false;
                controller.rootView.setClickable(true);
                if (action == 3) {
                    controller.cancelled = true;
                }
                controller.handler.removeCallbacks(controller.hideRunnable);
                controller.onRecordTick(MediaPlayerManager.getInstance().finish());
                break;
            // 2 is ACTION_MOVE. The error shown depends on whether the finger is still inside the
            // view and whether recording is on.
            case 2:
                if (VoiceRecordController.isTouchInside(view, motionEvent)) {
                    if (controller.recording) {
                        controller.hideError();
                    } else {
                        controller.showError(2131166399);
                    }
                } else {
                    controller.showError(2131166396);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
