/*
 * Sends the one-line reply when the IME reports either the unspecified action or action id 4, and
 * consumes the event; any other action returns false so the editor's default handling goes on.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// IME 액션 반응
final class PushEditorActionListener implements TextView.OnEditorActionListener
{
    final PushDialogController2 controller;

    PushEditorActionListener(final PushDialogController2 caller)
    {
        this.controller = caller;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
        {
            controller.sendText();
            return true;
        }
        // Handled exactly like the unspecified case; returning true stops any further handling of
        // the event.
        if (actionId == 4)
        {
            controller.sendText();
            return true;
        }
        
        return false;
    }
}
