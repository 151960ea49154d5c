/*
 * Handler callback for a VoipVideoFragment that hides the fragment's server-unstable text when
 * message 1000 arrives.
 */
package jp.quatenex.line.androig.freecall.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class HideViewHandlerCallback implements Handler.Callback
{
    final VoipVideoFragment fragment;

    HideViewHandlerCallback(VoipVideoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        // 1000: hide the server-unstable warning
        if (msg.what == 1000) {
            fragment.serverUnstableText.setVisibility(View.GONE);
            // True marks the message as consumed; returning false for any other what lets the
            // Handler's own handleMessage deal with it.
            return true;
        }

        return false;
    }
}
