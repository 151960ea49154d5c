/*
 * Click handler that first logs the chat-shortcut analytics event and then asks the settings
 * activity to create a shortcut of type CHAT_MID.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

import jp.quatenex.line.androig.activity.shortcut.ShortcutType;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.ChatScreenTracker;

final class ShortcutChatClickListener implements View.OnClickListener
{
    final ChatSettingsActivity activity;
    
    ShortcutChatClickListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_SHORTCUT_CHAT);
        this.activity.createShortcut(ShortcutType.CHAT_MID);
    }
}
