/*
 * Ends the current call through the FreeCallController singleton on any click; the clicked view is
 * ignored.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.View;

import unnamed.FreeCallController;

final class MuteToggleClickListener implements View.OnClickListener {
    final VoipVoiceFragment fragment;
    
    MuteToggleClickListener(VoipVoiceFragment param1) {
        fragment = param1;
    }

    @Override
    public void onClick(View paramView) {
        FreeCallController.getInstance().endCall();
    }
}
