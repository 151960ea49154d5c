/*
 * Checks whether end-to-end encryption is on for the current chat, then passes the result to the
 * UI thread via runOnUiThread to update a button.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.ChatInfo;
import unnamed.E2eeKeyManager;

final class ChatSettingsCheckTask implements Runnable
{
    final ChatSettingsActivity activity;
    
    ChatSettingsCheckTask(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void run()
    {
        final ChatInfo chatInfo = ChatHistoryContext.getChatRoomInfo();
        try {
            // Both a current key and the per-chat flag are required. With no current key the chat
            // counts as not enabled.
            final boolean e2eeEnabled = E2eeKeyManager.getInstance().getCurrentKey() != null && E2eeKeyManager.getInstance().isEnabled(chatInfo.getId());
            this.activity.runOnUiThread(new ChatSettingsVisibilityTask(this, e2eeEnabled));
        }
        catch(Exception ex) {}
    }
}
