/*
 * Handles the choice in the backup dialog. Index 0 logs one analytics event and starts a backup
 * with mode 0. Index 1 logs another event and starts one with mode 2.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.ChatScreenTracker;

final class BackupChoiceListener implements DialogInterface.OnClickListener
{
    final ChatSettingsActivity activity;
    
    BackupChoiceListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n)
    {
        switch(n) {
            case 0:
                ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_BACKUPCHATHISTORY_TEXT);
                this.activity.startBackup(0);
                break;
            case 1:
                ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_BACKUPCHATHISTORY_ALL);
                this.activity.startBackup(2);
                break;
            // Any other index is ignored, so no backup starts and nothing is tracked.
            default:
                break;
        }
    }
}
