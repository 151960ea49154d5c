/*
 * Click handler that asks the settings activity to create a CALL_MID shortcut. Unlike the chat and
 * free-call shortcut buttons, it logs no analytics event.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

import jp.quatenex.line.androig.activity.shortcut.ShortcutType;

final class ShortcutCallClickListener implements View.OnClickListener
{
    final ChatSettingsActivity activity;
    
    ShortcutCallClickListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        this.activity.createShortcut(ShortcutType.CALL_MID);
    }
}
