/*
 * Passes import progress from the backup code into the import task, which publishes each event to
 * the UI thread for its progress dialog.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.ProgressEvent;
import unnamed.BackupProgressListener;

final class ImportProgressListener implements BackupProgressListener
{
    final ChatHistoryImportTask task;
    
    ImportProgressListener(final ChatHistoryImportTask a)
    {
        this.task = a;
    }
    
    @Override
    public final void onProgress(final ProgressEvent progressEvent)
    {
        this.task.publishProgressEvent(progressEvent);
    }
}
