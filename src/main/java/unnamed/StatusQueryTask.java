/*
 * Checks on a pool thread whether a message's downloaded file is on disk. The file is located from
 * findFilePath's result, the message id and the chat id. The callback gets dlStatus 3 with the
 * absolute path when the file exists, and 1 otherwise. Any throwable, including one from the
 * lookup, goes to onFailure instead.
 */
package unnamed;

import android.os.Bundle;

import java.io.File;

import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.service.obs.ResultCallback;

final class StatusQueryTask implements Runnable {

    final ResultCallback callback;
    final DownloadManager manager;
    final long messageId;
    final String chatId;

    StatusQueryTask(DownloadManager manager, long messageId, String chatId, ResultCallback callback) {
        this.manager = manager;
        this.messageId = messageId;
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            Bundle bundle = new Bundle();
            File file = ObsFileLocator.getFile(this.manager.findFilePath(this.messageId), this.messageId, this.chatId);
            if (file.exists()) {
                bundle.putInt("dlStatus", 3);
                bundle.putString("path", file.getAbsolutePath());
            } else {
                bundle.putInt("dlStatus", 1);
            }
            this.callback.onSuccess(bundle);
            return;
        } catch (Throwable th) {
            this.callback.onFailure(th);
        }
    }
}
