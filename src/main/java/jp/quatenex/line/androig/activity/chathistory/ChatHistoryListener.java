package jp.quatenex.line.androig.activity.chathistory;

import unnamed.TransferListener2;

/**
 * Forwards transfer events to the UI thread, but only for the chat that is currently open.
 */
public final class ChatHistoryListener implements TransferListener2 {
    final ChatHistoryActivity activity;
    ChatHistoryListener(ChatHistoryActivity chatHistoryActivity) {
        this.activity = chatHistoryActivity;
    }

    @Override
    public final void onProgress(String chatId, Long id, long currentBytes, long totalBytes) {
        if (ChatHistoryContext.isCurrent(chatId)) {
            this.activity.runOnUiThread(new TypingNotifyRunnable(this, id, currentBytes, totalBytes));
        }
    }

    @Override
    public final void onError(String chatId) {
        // A null listController means there is no list to refresh, so nothing is posted.
        if (ChatHistoryContext.isCurrent(chatId) && this.activity.listController != null) {
            this.activity.runOnUiThread(new ListRefreshRunnable(this));
        }
    }
}
