/*
 * Toggles mute through the FreeCallController singleton on any click, whichever view was clicked.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.View;

import unnamed.FreeCallController;

final class VoiceSettingClickListener implements View.OnClickListener {
    final VoipVoiceFragment fragment;
    
    VoiceSettingClickListener(VoipVoiceFragment param1) {
        fragment = param1;
    }

    @Override
    public void onClick(View paramView) {
        FreeCallController.getInstance().toggleMute();
    }
}
