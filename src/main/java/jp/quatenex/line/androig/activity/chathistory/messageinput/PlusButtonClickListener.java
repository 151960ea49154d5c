package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;

/**
 * Any click on this view only hides the voice input panel.
 */
final class PlusButtonClickListener implements View.OnClickListener {
    final VoiceRecordController controller;

    PlusButtonClickListener(VoiceRecordController controller2) {
    	controller = controller2;
    }

    @Override
    public final void onClick(View view) {
    	controller.hideVoiceInput();
    }
}
