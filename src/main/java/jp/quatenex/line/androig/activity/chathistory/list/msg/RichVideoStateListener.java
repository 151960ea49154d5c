/*
 * Connects the video view to its rich message item: it supplies the item's image loader, and on
 * release replaces the message content with the error view and a specific message.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import unnamed.AbstractImageLoader;

final class RichVideoStateListener implements MessageContent
{
    final RichMessageItem item;

    RichVideoStateListener(final RichMessageItem item) {
        this.item = item;
    }

    @Override
    public final AbstractImageLoader getContent() {
        return this.item.imageLoader;
    }
    
    @Override
    public final void release() {
        this.item.showError(2131168626);
    }
}
