package unnamed;

import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.service.obs.ResultCallback;

/**
 * The callback may be null, since deleteFile does not check it, so both outcomes test it before
 * use.
 */
final class DeleteFileTask implements Runnable {

    final ResultCallback callback;
    final DownloadManager manager;
    final long messageId;
    final String chatId;

    DeleteFileTask(DownloadManager manager, long messageId, String chatId, ResultCallback callback) {
        this.manager = manager;
        this.messageId = messageId;
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // delete() yields false when no file exists, which is reported as success with false.
            boolean deleted = ObsFileLocator.getFile(this.manager.findFilePath(this.messageId), this.messageId, this.chatId).delete();
            if (this.callback != null) {
                this.callback.onSuccess(Boolean.valueOf(deleted));
                return;
            }
            return;
        } catch (Throwable th) {
            if (this.callback != null) {
                this.callback.onFailure(th);
            }
            return;
        }
    }
}
