/*
 * Carries one snapshot of bytes done and total from FileDownloadTask.onProgress to the UI handler
 * and applies it to the progress dialog when run; the numbers are fixed when posted, so later
 * progress does not change this update.
 */
package unnamed;

import jp.quatenex.line.androig.customview.DownloadProgressDialog;

final class ProgressUpdateRunnable implements Runnable {
    final FileDownloadTask owner;
    final DownloadProgressDialog dialog;
    final long bytesDone;
    final long bytesTotal;

    ProgressUpdateRunnable(FileDownloadTask owner, DownloadProgressDialog dialog, long bytesDone, long bytesTotal) {
        this.owner = owner;
        this.dialog = dialog;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
    }

    @Override
    public final void run() {
        dialog.updateProgress(bytesDone, bytesTotal);
    }
}
