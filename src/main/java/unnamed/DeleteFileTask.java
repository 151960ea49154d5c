/*
 * The two public constructors fill only file and pair with execute. The package constructor fills
 * only the manager, message id, chat id and callback, and pairs with run. execute checks that
 * external storage is writable before deleting through FileCopier. run finds the message's file
 * through the download manager and ObsFileLocator.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.service.obs.ResultCallback;

/**
 * Deletes a file: as a sync task (execute) for a given file, or as a Runnable (run) for the
 * downloaded file of a message, reported to a callback.
 */
public final class DeleteFileTask extends BaseTask implements Runnable {
    private final File file;

    final ResultCallback<Boolean> callback;
    final DownloadManager manager;
    final long messageId;
    final String chatId;

    public DeleteFileTask(File file) {
        this(-1, file);
    }

    public DeleteFileTask(int jobId, File file) {
        super(jobId, SyncType.DELETE_FILE);
        this.file = file;
        this.callback = null;
        this.manager = null;
        this.messageId = 0L;
        this.chatId = null;
    }

    DeleteFileTask(DownloadManager manager, long messageId, String chatId, ResultCallback<Boolean> callback) {
        super(-1, SyncType.DELETE_FILE);
        this.file = null;
        this.manager = manager;
        this.messageId = messageId;
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    public final Object execute() throws Exception {
        // A file under the external storage root is not deleted while that storage is not
        // writable; MovieException goes up to the task runner instead.
        if (this.file.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath()) && !AppStorage.isExternalStorageWritable()) {
            throw new MovieException("not writable external storage.");
        }
        FileCopier.delete(this.file, null, true);
        return null;
    }

    @Override
    public final void run() {
        try {
            // The Boolean is File.delete's own result, so false (the file is absent or could not
            // be deleted) still arrives through onSuccess.
            boolean deleted = ObsFileLocator.getFile(this.manager.findFilePath(this.messageId), this.messageId, this.chatId).delete();
            if (this.callback != null) {
                this.callback.onSuccess(Boolean.valueOf(deleted));
            }
        } catch (Throwable th) {
            if (this.callback != null) {
                this.callback.onFailure(th);
            }
        }
    }
}
