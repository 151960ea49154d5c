/*
 * Sets the static callStarted flag and then calls lockSpeaker. Because the flag is static, later
 * video-switch clicks from any fragment instance skip the dialog.
 */
package jp.quatenex.line.androig.freecall.view;

import android.content.DialogInterface;

final class VideoSwitchConfirmListener implements DialogInterface.OnClickListener {
    final VoipVoiceFragment fragment;
    
    VideoSwitchConfirmListener(VoipVoiceFragment param1) {
        fragment = param1;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        VoipVoiceFragment.callStarted = true;
        this.fragment.lockSpeaker();
    }
}
