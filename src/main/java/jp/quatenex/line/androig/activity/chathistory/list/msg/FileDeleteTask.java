package jp.quatenex.line.androig.activity.chathistory.list.msg;

import unnamed.ChatHistoryDao;
import unnamed.ChatHistoryParameters;

/**
 * Removes a history entry whose thumbnail the server reported as missing.
 */
final class FileDeleteTask implements Runnable
{
    final ImageLoadListener listener;
    final String cacheKey;
    final ChatHistoryParameters mediaItem;

    FileDeleteTask(final ImageLoadListener listener, final String cacheKey, final ChatHistoryParameters mediaItem) {
        this.listener = listener;
        this.cacheKey = cacheKey;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void run() {
        // Deletions are serialized on the PostNotificationItem class lock, so two tasks never run
        // the update at once.
        synchronized (PostNotificationItem.class) {
            new ChatHistoryDao();
            ChatHistoryDao.updateParameter(this.cacheKey, this.mediaItem.toSafeTabString());
        }
    }

	
}
