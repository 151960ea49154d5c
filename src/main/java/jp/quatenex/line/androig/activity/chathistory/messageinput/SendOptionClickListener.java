/*
 * Handles a pick in the send-type popup. The chosen type becomes the controller's selection, the
 * icon is redrawn and the popup closes, and the choice is saved as the default for the chat size.
 * The pick is logged only for types that have a log type.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.MessageType2;
import unnamed.ParamKey;

final class SendOptionClickListener implements AdapterView.OnItemClickListener
{
    final SendButtonController controller;
    private final List<SendType> sendTypes;

    SendOptionClickListener(SendButtonController controller, List sendTypes)
    {
        this.controller = controller;
        this.sendTypes = sendTypes;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Clearing sendWhenTyped first lets the redraw show the picked type instead of the
        // default. setSendWhenTyped redraws too, so the icon is drawn twice.
        controller.setSendWhenTyped(false);
        // position indexes the same SendOptionList that the popup's icons were built from.
        controller.selectedSendType = sendTypes.get(position);
        controller.refreshSendIcon();

        // Without a chat size there is no cache key to save under, so nothing is saved.
        if (controller.chatSize != null)
        {
            controller.defaultSendSaver.execute(new Pair(controller.chatSize, controller.selectedSendType));
        }

        final MessageType2 messageType = controller.selectedSendType.getLogType();
        if (messageType != null)
        {
            EventTracker.create(EventCode.CHATS_CHATROOM_MESSAGE_SEND_OPTION_SELECT)
                .param(ParamKey.CHATS_CHATROOM_MESSAGE_SEND_OPTION_ID, messageType.toString())
                .send();
        }
    }
}
