/*
 * Runs the download of a file from a chat message through the file service. startDownload asks the
 * service for the file's status, and DownloadStatusCallback then picks the next step: save,
 * download into a progress dialog, or offer actions on a file already present. The downloading
 * flag lets only one status request be pending at a time. It is set here and cleared by the
 * callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryCursorColumns;
import jp.quatenex.line.androig.activity.chathistory.list.msg.FileMessageItem;
import jp.quatenex.line.androig.customview.DownloadProgressDialog;
import jp.quatenex.line.androig.service.obs.ObsService;
import jp.quatenex.line.androig.service.ObsServiceLocator;

public final class ChatFileDownloader {
    final ChatHistoryActivity activity;
    /**
     * Flipped by compareAndSet in startDownload and reset by DownloadStatusCallback on success and
     * on error, so taps made while a request is pending are ignored.
     */
    final AtomicBoolean downloading;
    /**
     * Filled from application strings on the first showSaveOptions call and reused afterwards; the
     * array order is the order of the dialog items.
     */
    private CharSequence[] buttonLabels;

    public ChatFileDownloader(ChatHistoryActivity activity) {
        this.downloading = new AtomicBoolean(false);
        this.activity = activity;
    }

    /**
     * Queries the one message by id and returns the timestamp of the first row, or 0 when no row
     * matches or the query throws; the cursor is closed either way.
     */
    static long loadMessageValue(long messageId) {
        long value = 0L;
        ChatBo chatBo = ChatHistoryActivity.screenState;
        Cursor cursor = null;
        ChatHistoryCursorColumns columns = new ChatHistoryCursorColumns();
        try {
            cursor = ChatBo.queryMessages(new Long[]{messageId});
            if (cursor.moveToFirst()) {
                value = columns.getTimestamp(cursor);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    public final void startDownload(FileMessageItem item) {
        // The atomic check-and-set means only the caller that turns the flag from false to true
        // enqueues a request.
        if (!this.activity.isFinishing() && this.downloading.compareAndSet(false, true)) {
            ObsService service = ObsServiceLocator.getService();
            if (service != null) {
                service.enqueue(item.messageId, item.fileName, new DownloadStatusCallback(this, this.activity.getUiHandler(), item));
            } else {
                // With no service no callback will run to reset the flag, so it is cleared here;
                // otherwise every later startDownload would be refused.
                this.downloading.set(false);
            }
        }
    }

    final void downloadAndSave(long messageId, String fileKey, String fileName, String filePath) {
        ObsService service = ObsServiceLocator.getService();
        if (service != null) {
            service.save(messageId, fileKey, fileName, filePath, new ToastStatusCallback(fileName));
        }
        this.downloadFile(messageId, fileKey, fileName);
    }

    final void downloadFile(long messageId, String fileKey, String fileName) {
        if (this.activity.isFinishing()) {
            return;
        }
        ObsService service = ObsServiceLocator.getService();
        if (service != null) {
            DownloadProgressDialog dialog = new DownloadProgressDialog(this.activity);
            dialog.setCancelListener(new DownloadCancelListener(this, messageId));
            // The dialog is shown only when start returns true.
            if (service.start(messageId, new FileDownloadTask(this.activity, this, dialog, fileKey, fileName))) {
                dialog.show();
            }
        }
    }

    protected final void showSaveOptions(long messageId, String fileKey, String fileName, String filePath) {
        if (this.activity.isFinishing()) return;
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
        if (this.buttonLabels == null) {
            Context application = ApplicationHolder.getApplication();
            this.buttonLabels = new String[]{
                application.getString(R.string.chathistory_short_title_share),
                application.getString(R.string.obs_save_file_to_phone),
                application.getString(R.string.store_title),
                application.getString(R.string.cancel)
            };
        }
        builder.setItems(this.buttonLabels, new FileActionClickListener(this, filePath, messageId, fileKey, fileName)).show();
    }
}
