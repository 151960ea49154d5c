/*
 * Dismisses the dialog through CallDialogs and leaves callStarted unchanged, so the confirmation
 * is offered again on the next video-switch click.
 */
package jp.quatenex.line.androig.freecall.view;

import android.content.DialogInterface;

import unnamed.CallDialogs;
import unnamed.DialogUtils;

final class VideoSwitchCancelListener implements DialogInterface.OnClickListener {
    final VoipVoiceFragment fragment;
    
    VideoSwitchCancelListener(VoipVoiceFragment param1) {
        fragment = param1;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        CallDialogs.dismissDialog(paramDialogInterface);
    }
}
