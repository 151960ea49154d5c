/*
 * Mirrors backup progress in a dialog and then handles the result. A first result code of 0 means
 * success; a null array, a null code or any other value only dismisses the dialog. On success, a
 * non-zero mode builds the backup path from the chat id and confirms it with the user. Mode 0
 * shares the first returned file instead.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.ChatBackup;
import unnamed.CommonProgressDialog;

final class BackupProgressCallback implements ProgressCallback
{
    final ChatSettingsActivity activity;
    final CommonProgressDialog progressDialog;
    final int mode;
    
    BackupProgressCallback(final ChatSettingsActivity a, final CommonProgressDialog b, final int c)
    {
        this.activity = a;
        this.progressDialog = b;
        this.mode = c;
    }
    
    @Override
    public final void onProgress(final int progress, final int max)
    {
        // The maximum is reset only when it differs, so repeated calls with the same total just
        // move the bar.
        if(this.progressDialog.getMax() != max) {
            this.progressDialog.setMax(max);
        }
        this.progressDialog.setProgress(progress);
    }
    
    @Override
    public final void onComplete(final Integer[] array, final File[] array2)
    {
        if(array != null && array[0] != null && array[0] == 0) {
            // Any exception from dismiss is ignored, so the result handling below still runs.
            try {
                this.progressDialog.dismiss();
            }
            catch(Exception ex) {}
            final ArrayList<String> paths = new ArrayList<String>();
            if(this.mode != 0) {
                final String backupFilePath = ChatBackup.getBackupFilePath(this.activity.chatId);
                paths.add(backupFilePath);
                // Path relative to the external storage root, shown to the user.
                final String substring = backupFilePath.substring(Environment.getExternalStorageDirectory().getAbsolutePath().length(), backupFilePath.length());
                // For example, with storage at /sdcard and a backup at /sdcard/a/b.zip, the
                // message is formatted with /a/b.zip.
                DialogUtils.showConfirm(this.activity, null, String.format(this.activity.getString(2131166250), substring), new BackupPathConfirmListener(this, paths));
                this.activity.loadChatInfo();
            }
            else {
                // Only the first returned file is shared. With no file nothing is shared, and the
                // dialog has already closed.
                if(array2 != null && array2[0] != null) {
                    paths.add(array2[0].getAbsolutePath());
                    this.activity.shareChatHistory(paths);
                }
            }
        }
        else {
            try {
                this.progressDialog.dismiss();
            }
            catch(Exception ex2) {}
        }
    }
}
