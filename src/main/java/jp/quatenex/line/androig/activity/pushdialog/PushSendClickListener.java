/*
 * Click handler for the pen button that calls sendText; the controller makes the button clickable
 * only while sending is enabled.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.view.View;

// 전송버튼 누름 반응
final class PushSendClickListener implements View.OnClickListener
{
    final PushDialogController2 controller;

    PushSendClickListener(final PushDialogController2 caller)
    {
        this.controller = caller;
    }

    @Override
    public final void onClick(final View arg0)
    {
        controller.sendText();
    }
}
