/*
 * Handles a long press on the send button. It logs a chat-screen event and returns the callback's
 * answer, which tells Android whether the press was consumed.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.ChatScreenTracker;

final class SendLongClickListener implements View.OnLongClickListener
{
    final SendButtonController controller;
    final SendButtonCallback callback;

    SendLongClickListener(SendButtonController controller, SendButtonCallback callback)
    {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_SEND_LONGTAB);
        return callback.onSendLongPress();
    }
}
