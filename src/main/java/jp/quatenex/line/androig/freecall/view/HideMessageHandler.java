/*
 * Handles message code 1000 by hiding the fragment's serverUnstableText (visibility 8) and
 * reporting the message as handled. Any other code returns false, so the Handler falls back to its
 * own handleMessage.
 */
package jp.quatenex.line.androig.freecall.view;

import android.os.Handler;
import android.os.Message;

final class HideMessageHandler implements Handler.Callback {
    final VoipVoiceFragment fragment;
    
    HideMessageHandler(VoipVoiceFragment param1) {
        fragment = param1;
    }

    @Override
    public boolean handleMessage(Message paramMessage) {
        boolean handled = true;
        if (paramMessage.what == 1000)
            this.fragment.serverUnstableText.setVisibility(8);
        else
            handled = false;
        return handled;
    }
}
