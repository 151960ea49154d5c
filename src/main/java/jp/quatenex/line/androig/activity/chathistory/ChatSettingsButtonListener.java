/*
 * Click handler that starts the settings activity's backup check; it passes no data from the
 * clicked view.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

final class ChatSettingsButtonListener implements View.OnClickListener
{
    final ChatSettingsActivity activity;
    
    ChatSettingsButtonListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        this.activity.startBackupCheck();
    }
}
