/*
 * Runnable that ChatHistoryListener.onProgress posts to the UI thread with a message id, current
 * bytes and total bytes. These are stored here as time, readTime and sentTime and passed in that
 * order to updateListItem.
 */
package jp.quatenex.line.androig.activity.chathistory;

final class TypingNotifyRunnable implements Runnable {
    final ChatHistoryListener listener;
    final Long time;
    final long readTime;
    final long sentTime;
    TypingNotifyRunnable(ChatHistoryListener listener, Long time, long readTime, long sentTime) {
        this.listener = listener;
        this.time = time;
        this.readTime = readTime;
        this.sentTime = sentTime;
    }

    @Override
    public final void run() {
        this.listener.activity.updateListItem(this.time, this.readTime, this.sentTime);
    }
}
