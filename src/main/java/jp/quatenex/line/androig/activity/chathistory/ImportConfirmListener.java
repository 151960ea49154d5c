/*
 * Handles the answer to the import question. Yes logs an event and, if the backup file still
 * exists, shows loading and runs the import task on the shared executor. No only logs.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

import java.io.File;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ChatScreenTracker;

final class ImportConfirmListener implements DialogInterface.OnClickListener
{
    final ChatSettingsActivity activity;
    
    ImportConfirmListener(final ChatSettingsActivity chatSettingsActivity)
    {
        this.activity = chatSettingsActivity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n)
    {
        switch (n) {
            // As in DialogInterface, -1 is the positive button and -2 the negative one.
            case -1: {
                ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_IMPORTCHATHISTORY_YES);
                // The file may have been removed since the lookup, so it is checked again here. A
                // missing file shows the failure message and no task starts.
                if (!this.activity.backupFile.exists()) {
                    DialogUtils.showMessage(this.activity, null, this.activity.getString(2131166370), null);
                    break;
                }
                final ChatSettingsActivity settingsActivity = this.activity;
                final File backupFile = settingsActivity.backupFile;
                final unnamed.ChatType chatType = settingsActivity.chatType;
                // Loading is shown before the task starts; the task hides it on its first progress
                // update or when it finishes.
                settingsActivity.activityHelper.showLoading();
                new ChatHistoryImportTask(settingsActivity, chatType, backupFile).executeOnExecutor(ThreadPools.getDefaultExecutor(), new Void[0]);
                break;
            }
            case -2: {
                ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_IMPORTCHATHISTORY_NO);
                break;
            }
            default:
                break;
        }
    }
}
