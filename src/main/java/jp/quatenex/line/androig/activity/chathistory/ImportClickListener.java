/*
 * Starts the import flow by logging an event and showing a yes/no dialog. One listener handles
 * both answers.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.ChatScreenTracker;

final class ImportClickListener implements View.OnClickListener
{
    final ChatSettingsActivity activity;
    
    ImportClickListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        // backupFile is set by BackgroundImageLoadTask. Before that task completes, or when no
        // file was found, the click does nothing.
        if(this.activity.backupFile != null) {
            ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_IMPORTCHATHISTORY);
            final ImportConfirmListener listener = new ImportConfirmListener(this.activity);
            DialogUtils.showYesNo(this.activity, null, this.activity.getString(2131166252), listener, listener);
        }
    }
}
