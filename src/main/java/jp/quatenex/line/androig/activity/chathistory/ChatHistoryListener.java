/*
 * Receives file transfer events, keyed either by chat id or by message id, and turns those for the
 * currently open chat into work on the activity's UI thread. Message-keyed callbacks first resolve
 * the message's chat through the shared screenState. Progress becomes a TypingNotifyRunnable that
 * updates one list item, while completion, updates, results and errors all rebuild the list
 * through ListRefreshRunnable. Events for other chats, or events arriving before listController
 * exists, are dropped.
 */
package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.TimeRange;

import unnamed.TransferListener;
import unnamed.TransferListener2;
import unnamed.TransferManager;

public final class ChatHistoryListener implements TransferListener2, TransferListener {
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
        // Errors do not report progress; they only refresh the list, and only once the list
        // controller is set up.
        if (ChatHistoryContext.isCurrent(chatId) && this.activity.listController != null) {
            this.activity.runOnUiThread(new ListRefreshRunnable(this));
        }
    }

    // The transfer manager reports by message; the message's chat decides whether it is shown.

    private static String chatIdOf(long messageId) {
        // A message missing from screenState gives a null chat id, which is then passed to
        // ChatHistoryContext.isCurrent.
        Message2 message = ChatHistoryActivity.screenState.getMessageById(Long.valueOf(messageId));
        return message != null ? message.getChatId() : null;
    }

    @Override
    public final void onProgress(long msgId, long txnId, long value) {
        // The transfer's progress holds the total size as its start.
        TimeRange info = TransferManager.getInstance().getTransferInfo(msgId);
        // With no transfer info the total is passed as 0, so a 300-byte progress for message 42
        // becomes onProgress(chat, 42, 300, 0).
        onProgress(chatIdOf(msgId), Long.valueOf(msgId), value, info != null ? info.getStartTime() : 0L);
    }

    @Override
    public final void onComplete(long msgId, long txnId) {
        refreshList(chatIdOf(msgId));
    }

    @Override
    public final void onUpdate(long msgId, long txnId, int value) {
        refreshList(chatIdOf(msgId));
    }

    @Override
    public final void onResult(long msgId, long txnId, long value) {
        refreshList(chatIdOf(msgId));
    }

    @Override
    public final void onError(long msgId, long txnId, Exception e) {
        onError(chatIdOf(msgId));
    }

    private void refreshList(String chatId) {
        if (ChatHistoryContext.isCurrent(chatId) && this.activity.listController != null) {
            this.activity.runOnUiThread(new ListRefreshRunnable(this));
        }
    }
}
