/*
 * Positive action of the large-file confirmation shown by DownloadStatusCallback: it keeps the
 * message id, key, name and save path taken at that moment and, on click, passes them to
 * ChatFileDownloader.downloadAndSave.
 */
package unnamed;

import android.content.DialogInterface;

final class LargeFileConfirmListener implements DialogInterface.OnClickListener {
    final ChatFileDownloader owner;
    final long messageId;
    final String fileKey;
    final String fileName;
    final String filePath;

    LargeFileConfirmListener(ChatFileDownloader chatFileDownloader, long messageId, String fileKey, String fileName, String filePath) {
        this.owner = chatFileDownloader;
        this.messageId = messageId;
        this.fileKey = fileKey;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.downloadAndSave(this.messageId, this.fileKey, this.fileName, this.filePath);
    }
}
