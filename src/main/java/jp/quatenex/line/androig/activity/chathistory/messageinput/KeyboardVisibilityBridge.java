package jp.quatenex.line.androig.activity.chathistory.messageinput;

import unnamed.VisibilityListener;

/**
 * Copies keyboard visibility into ChatInputView.keyboardVisible. The byte argument only selects
 * the package-visible constructor.
 */
final class KeyboardVisibilityBridge implements VisibilityListener {
	final ChatInputView owner;

    private KeyboardVisibilityBridge(ChatInputView chatInputView) {
    	owner = chatInputView;
    }

    KeyboardVisibilityBridge(ChatInputView chatInputView, byte b) {
        this(chatInputView);
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
    	owner.keyboardVisible = z;
    }
}
