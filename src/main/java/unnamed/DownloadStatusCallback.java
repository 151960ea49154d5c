/*
 * Handles the status bundle the file service returns for a startDownload request and chooses the
 * next step by its dlStatus value. Status 1 saves the file, status 2 downloads it into a progress
 * dialog, and status 3 offers actions on the file at the returned path. Any other value does
 * nothing, including the default -1 when the key is absent. Both outcomes clear the owner's
 * downloading flag in a finally block, so a new request can start even when a step throws.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import jp.quatenex.line.androig.activity.chathistory.list.msg.FileMessageItem;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.service.obs.ObsSingleResultTask;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class DownloadStatusCallback extends ObsSingleResultTask {
    final ChatFileDownloader owner;
    final FileMessageItem request;

    DownloadStatusCallback(ChatFileDownloader owner, Handler handler, FileMessageItem request) {
        super(handler);
        this.owner = owner;
        this.request = request;
    }

    @Override
    protected final void onSuccess(Object resultObject) {
        Bundle result = (Bundle)resultObject;
        try {
            switch (result.getInt("dlStatus", -1)) {
                case 1: {
                    ChatFileDownloader downloader = this.owner;
                    long messageId = this.request.messageId;
                    String fileKey = this.request.fileKey;
                    String fileName = this.request.fileName;
                    long fileSize = this.request.fileSize;
                    String savePath = this.request.filePath;
                    // Nothing runs once the activity is finishing. A file over 20000000 bytes on
                    // mobile data asks first. A file of exactly 20000000 bytes goes straight to
                    // downloadAndSave.
                    if (!downloader.activity.isFinishing()) {
                        // Large files on a metered connection need a confirmation first
                        if (NetworkState.isMobileNetwork() && fileSize > 20000000L) {
                            Context application = downloader.activity.getApplication();
                            DialogUtils.showConfirmDialog(downloader.activity, application.getString(R.string.check),
                                    application.getString(R.string.obs_large_file_download_confirm),
                                    new LargeFileConfirmListener(downloader, messageId, fileKey, fileName, savePath));
                            // Leaving here hands the download to LargeFileConfirmListener, which
                            // calls downloadAndSave only when the confirmation is clicked.
                            break;
                        }
                        downloader.downloadAndSave(messageId, fileKey, fileName, savePath);
                    }
                    break;
                }
                case 2:
                    this.owner.downloadFile(this.request.messageId, this.request.fileKey, this.request.fileName);
                    break;
                case 3:
                    String filePath = result.getString("path");
                    this.owner.showSaveOptions(this.request.messageId, this.request.fileKey, this.request.fileName, filePath);
                    break;
            }
        } catch (Exception ignored) {
        } finally {
            this.owner.downloading.set(false);
        }
    }

    @Override
    protected final void onError(Throwable cause) {
        try {
            // The error dialog appears only while the activity is not finishing, but the flag
            // below is reset in both cases.
            if (!this.owner.activity.isFinishing()) {
                ErrorDialogs.show(this.owner.activity, cause, null);
            }
        } finally {
            this.owner.downloading.set(false);
        }
    }
}
