/*
 * Click handler that logs the free-call shortcut event and then asks the settings activity to
 * create a VOIP shortcut. These are the same two steps as the chat shortcut button, with another
 * type.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

import jp.quatenex.line.androig.activity.shortcut.ShortcutType;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.ChatScreenTracker;

final class ShortcutVoipClickListener implements View.OnClickListener
{
    final ChatSettingsActivity activity;
    
    ShortcutVoipClickListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_SHORTCUT_FREECALLS);
        this.activity.createShortcut(ShortcutType.VOIP);
    }
}
