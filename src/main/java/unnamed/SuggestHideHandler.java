/*
 * Event callback that sends a back press to the message input, then collapses the chat header if
 * it is expanded. The controller calls onAction when its suggestion panel becomes visible.
 */
package unnamed;

import jp.quatenex.line.androig.activity.chathistory.header.ChatHeaderController;
import jp.quatenex.line.androig.activity.chathistory.messageinput.MessageInputViewController;

public final class SuggestHideHandler implements EventCallback
{
    private final MessageInputViewController messageInput;
    private final ChatHeaderController headerController;
    
    @Override
    public final void onAction() {
        this.messageInput.onBackPressed();
        if (this.headerController.isExpanded()) {
            this.headerController.collapse();
        }
    }
    
    public SuggestHideHandler(final MessageInputViewController messageInput, final ChatHeaderController headerController) {
        this.messageInput = messageInput;
        this.headerController = headerController;
    }
}
