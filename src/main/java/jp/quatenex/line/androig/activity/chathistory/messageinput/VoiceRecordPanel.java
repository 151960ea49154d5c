/*
 * Holds the recording indicator of the chat input: a panel view, its icon and text, the ids used
 * to find them, and a stub to inflate from. setPanelVisible records whether the panel is shown.
 * Once panelView is set, it shows the icon for a shown panel and hides it otherwise, and the text
 * stays hidden because inTransition is reset to false first.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;
import android.view.ViewStub;

import jp.quatenex.line.androig.R;

public final class VoiceRecordPanel
{
    private final ChatInputView messageInputViews;
    private View panelView;
    private View recordingIcon;
    private View recordingText;
    private boolean shown;
    private boolean inTransition;

    private final int recordingIconId;
    private final int recordingTextId;
    private final int recordingHintId;

    private ViewStub voiceStub;

    public VoiceRecordPanel(ChatInputView messageInputViews, ViewStub voiceStub) {
        this.messageInputViews = messageInputViews;
        this.voiceStub = voiceStub;

        recordingIconId = R.id.chathistory_input_recording_icon;
        recordingTextId = R.id.chathistory_input_recording_text;
        recordingHintId = R.id.chathistory_input_send_to_cancel;
    }

    public final void setPanelVisible(boolean v) {
        shown = v;
        inTransition = false;

        if (panelView != null)
        {
            recordingIcon.setVisibility(shown ? View.VISIBLE : View.GONE);
            recordingText.setVisibility(inTransition ? View.VISIBLE : View.GONE);
        }
    }
}
