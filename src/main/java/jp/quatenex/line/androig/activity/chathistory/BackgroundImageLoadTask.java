/*
 * Looks up the chat's backup file on a worker thread. Back on the UI thread, it records the file
 * on the settings activity and shows a button when a file exists. The activity's chatId and
 * chatType are read in doInBackground, so they must be set before execute.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.AsyncTask;

import java.io.File;

import unnamed.ChatBackup;

final class BackgroundImageLoadTask extends AsyncTask<Void, Void, File>
{
    final ChatSettingsActivity activity;
    
    BackgroundImageLoadTask(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    protected final File doInBackground(final Void[] array)
    {
        return new ChatBackup(this.activity.chatId, this.activity.chatType).findBackupFile();
    }
    
    @Override
    protected final void onPostExecute(final File backupFile)
    {
        // A returned file that no longer exists counts as no backup, so backupFile is cleared
        // rather than left stale.
        if(backupFile != null && backupFile.exists()) {
            this.activity.backupFile = backupFile;
        }
        else {
            this.activity.backupFile = null;
        }
        if(this.activity.backupFile != null && this.activity.notificationButton != null && this.activity.deleteHistoryButton != null) {
            this.activity.deleteHistoryButton.setVisibility(0);
        }
    }
}
