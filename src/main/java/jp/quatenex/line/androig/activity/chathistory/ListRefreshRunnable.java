/*
 * Runnable that ChatHistoryListener posts to the UI thread; it rebuilds the activity's list
 * through listController.refreshItems.
 */
package jp.quatenex.line.androig.activity.chathistory;

final class ListRefreshRunnable implements Runnable {
    final ChatHistoryListener listener;
    ListRefreshRunnable(ChatHistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.listController.refreshItems();
    }
}
