/*
 * Runnable that hands the file returned by ObsFileLocator.getFile(false) to FileCopier.copy, with
 * a null second argument and true as the third. A MovieException from the copy is caught and
 * dropped, so run returns normally.
 */
package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import unnamed.MovieException;

final class ChatHistoryCleanupRunnable implements Runnable {
    final ChatHistoryActivity activity;
    ChatHistoryCleanupRunnable(ChatHistoryActivity chatHistoryActivity) {
        this.activity = chatHistoryActivity;
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (MovieException) null;
            }
            FileCopier.copy(ObsFileLocator.getFile(false), null, true);
        } catch (MovieException ignore) {
        }
    }
}
