/*
 * Download task given to the file service by ChatFileDownloader.downloadFile. It reports progress
 * into a progress dialog. When the file arrives, it swaps the dialog for the share and save
 * choices on the downloaded file's path. The activity, downloader and dialog are held through weak
 * references, so each callback checks the referent first and skips that step when it has been
 * collected.
 */
package unnamed;

import android.os.Handler;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.customview.DownloadProgressDialog;
import jp.quatenex.line.androig.obs.net.ObsIoException;
import jp.quatenex.line.androig.service.obs.ObsProgressListener;
import jp.quatenex.line.androig.service.obs.ObsTask;
import jp.quatenex.line.androig.util.ErrorDialogs;

public final class FileDownloadTask extends ObsTask implements ObsProgressListener<Long> {
    private final String fileKey;
    private final String fileName;
    private final Reference<ChatHistoryActivity> activityRef;
    private final Reference<ChatFileDownloader> callbackRef;
    private final Reference<DownloadProgressDialog> dialogRef;
    /**
     * Highest whole percent already posted; an update is posted only when the percent rises, so
     * repeated calls at the same percent cost nothing.
     */
    private int lastPercent = 0;

    @Override protected final void onCancelled() {
        DownloadProgressDialog progressDialog = this.dialogRef.get();
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) { }
        }
    }
    @Override
    public final void onProgress(long progress, long total) {
        // Whole percent of bytes received, e.g. 1500 of 6000 gives 25; the multiply by 100 is done
        // in long, so sizes past the int range still work.
        int progressPercent = (int)((progress * 100L) / total);
        if (this.lastPercent < progressPercent) {
            this.lastPercent = progressPercent;
            DownloadProgressDialog progressDialog = this.dialogRef.get();
            Handler handler = super.getHandler();
            if (progressDialog != null && handler != null) {
                // The update is posted through the activity's UI handler passed to the base task,
                // so the dialog is changed on that handler's thread.
                handler.post(new ProgressUpdateRunnable(this, progressDialog, progress, total));
            }
        }
    }
    @Override protected final void onSuccess(Object messageIdObject, Object fileObject) {
        Long messageId = (Long)messageIdObject;
        File file = (File)fileObject;
        DownloadProgressDialog progressDialog = this.dialogRef.get();
        if (progressDialog != null) {
            try {
                // Save options follow only if the dialog is still showing; when it is already
                // closed the flow ends without them.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    ChatFileDownloader downloader = this.callbackRef.get();
                    if (downloader != null) {
                        downloader.showSaveOptions(messageId, this.fileKey, this.fileName, file.getAbsolutePath());
                    }
                }
            } catch (IllegalArgumentException ignored) { }
        }
    }
    @Override protected final void onError(Throwable throwable) {
        ChatHistoryActivity activity = this.activityRef.get();
        if (activity != null) {
            // ObsIoException shows the expired-file message, LoadException the write-error
            // message, and anything else the generic error dialog; the progress dialog is
            // dismissed afterwards in every case.
            if (throwable instanceof ObsIoException) {
                DialogUtils.showDialog(activity, null, activity.getString(R.string.obs_file_message_expired), Integer.valueOf(R.string.check), null, null, null, false);
            } else if (throwable instanceof LoadException) {
                DialogUtils.showMessage(activity, R.string.lineout_write_error_cancel, null);
            } else {
                ErrorDialogs.show(activity, throwable, null);
            }
        }
        DownloadProgressDialog progressDialog = this.dialogRef.get();
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) { }
        }
    }

    public FileDownloadTask(ChatHistoryActivity activity, ChatFileDownloader downloader, DownloadProgressDialog progress, String fileKey, String fileName) {
        super(activity.getUiHandler());
        this.fileKey = fileKey;
        this.fileName = fileName;
        this.activityRef = new WeakReference<>(activity);
        this.callbackRef = new WeakReference<>(downloader);
        this.dialogRef = new WeakReference<>(progress);
    }
}
