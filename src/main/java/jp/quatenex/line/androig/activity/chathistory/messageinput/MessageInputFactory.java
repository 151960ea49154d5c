/*
 * Builds the chat input view for a chat-room screen. It looks up the menu view, the free-call view
 * and the text field inside the given room view, then passes them with the activity, listener and
 * voice controller to ChatInputView.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;
import android.widget.EditText;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

public final class MessageInputFactory
{
    public static ChatInputView create(ChatHistoryActivity activity, View chatRoomView, ChatInputListener messageInputListener, VoiceRecordController voiceRecordController)
    {
        // The text field is cast to EditText, so a different widget under that id fails here with
        // a ClassCastException.
        return new ChatInputView(activity, chatRoomView, messageInputListener, voiceRecordController, chatRoomView.findViewById(R.id.chathistory_input_menu), chatRoomView.findViewById(R.id.chathistory_input_freecall), (EditText)chatRoomView.findViewById(R.id.chathistory_input_edittext));
    }
}
