/*
 * Handles a tap on the send button. An open popup is only closed; otherwise the callback gets
 * plain send when text is typed, or the controller's current type when the input is empty.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;

final class  SendClickListener2 implements View.OnClickListener {

    final SendButtonController controller;
    final SendButtonCallback callback;

    SendClickListener2(SendButtonController controller, SendButtonCallback callback)
    {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v)
    {
        if (controller.isSendOptionsShown())
        {
            controller.hideSendOptions();
            return;
        }

        if (controller.editTextState.equals(InputState.HAS_TEXT))
        {
            // setSendWhenTyped also redraws the icon, which closes the popup.
            controller.setSendWhenTyped(true);
        }

        callback.onClick(controller.editTextState.equals(InputState.HAS_TEXT) ? SendType.SEND_MESSAGE : controller.getSendType());
    }
}
