/*
 * Imports a chat's backup file on a worker thread. Progress from the backup code goes into a
 * progress dialog that is created on the first update. The import yields 0 on success, or 2 on a
 * false result or an exception, and an exception is also kept in error. On completion it hides
 * loading, closes the dialog and shows a success or a failure message.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.AsyncTask;

import java.io.File;

import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.ChatBackup;
import unnamed.CommonProgressDialog;
import unnamed.ProgressEvent;

final class ChatHistoryImportTask extends AsyncTask<Void, ProgressEvent, Integer>
{
    final ChatSettingsActivity activity;
    final unnamed.ChatType chatType;
    final File file;
    CommonProgressDialog progressDialog;
    /**
     * Written only on the worker thread in importChatHistory, and read in onPostExecute after the
     * task has finished.
     */
    private Exception error;
    /**
     * Stage of the last progress event, used to notice when a new stage begins.
     */
    private int lastStage;
    
    ChatHistoryImportTask(final ChatSettingsActivity a, final unnamed.ChatType b, final File c)
    {
        this.progressDialog = null;
        this.error = null;
        this.lastStage = 0;
        this.activity = a;
        this.chatType = b;
        this.file = c;
    }
    
    @Override
    protected final Integer doInBackground(final Void[] array)
    {
        return this.importChatHistory();
    }
    
    @Override
    protected final void onPostExecute(final Integer n)
    {
        this.activity.activityHelper.hideLoading();
        if(this.progressDialog != null) {
            try {
                this.progressDialog.dismiss();
            }
            catch(IllegalArgumentException ex) {}
        }
        // For example, 0 with error null shows the success message, while 2, or any caught
        // exception, shows the failure message.
        if(n != 2 && this.error == null) {
            DialogUtils.showMessage(this.activity, null, this.activity.getString(2131166251), null);
        }
        else {
            DialogUtils.showMessage(this.activity, null, this.activity.getString(2131166370), null);
        }
    }
    
    @Override
    protected final void onProgressUpdate(final ProgressEvent[] array)
    {
        this.activity.activityHelper.hideLoading();
        // The dialog is built lazily, so an import that never reports progress shows only the
        // loading indicator. It is not cancelable, so it stays up until onPostExecute closes it.
        if(this.progressDialog == null) {
            (this.progressDialog = new CommonProgressDialog(this.activity)).setMessage(this.activity.getString(2131168388));
            this.progressDialog.setProgressStyle(1);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMax(array[0].getTotal());
            this.progressDialog.show();
        }
        if(this.progressDialog.getMax() != array[0].getTotal()) {
            this.progressDialog.setMax(array[0].getTotal());
        }
        // On a stage change the maximum is set again from the new event's total, even when it
        // already matched.
        if(this.lastStage != array[0].getStage()) {
            this.lastStage = array[0].getStage();
            this.progressDialog.setMax(array[0].getTotal());
        }
        this.progressDialog.setProgress(array[0].getProgress());
    }
    
    // Lets the import listener, which is not a subclass, reach the protected publishProgress.
    final void publishProgressEvent(final ProgressEvent progressEvent)
    {
        this.publishProgress(progressEvent);
    }
    
    private Integer importChatHistory()
    {
        final ChatBackup chatBackup = new ChatBackup(this.activity.chatId, this.chatType);
        Integer value;
        try {
            // importBackup reports through the listener, which republishes each event to the UI
            // thread via publishProgressEvent.
            if(chatBackup.importBackup(this.file, new ImportProgressListener(this))) {
                value = Integer.valueOf(0);
            }
            else {
                value = Integer.valueOf(2);
            }
        }
        catch(Exception error) {
            this.error = error;
            value = 2;
        }
        return value;
    }
}
