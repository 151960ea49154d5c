/*
 * AsyncTask that loads one Message2 off the UI thread and, back on the UI thread, posts a
 * MessageLoadedEvent when the screen is still able to show it.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.AsyncTask;
import android.util.Log;

import jp.quatenex.line.androig.model.Message2;
import unnamed.ChatBo;
import unnamed.ChatMessage2;
import unnamed.MessageLoadedEvent;

final class LoadMessageTask extends AsyncTask {
    final ChatHistoryActivity activity;
    final long chatId;
    LoadMessageTask(ChatHistoryActivity chatHistoryActivity, long j) {
        this.activity = chatHistoryActivity;
        this.chatId = j;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return loadChatInfo();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Message2 message2 = (Message2) obj;
        ChatHistoryState state = ChatHistoryContext.getCurrent();
        // The event is skipped if the activity is closing, nothing was loaded, listController is
        // absent or has a pending update, no state is current, or the state's busy flag is set.
        if (!this.activity.isClosing() && message2 != null && this.activity.listController != null && !this.activity.listController.hasPendingUpdate() && state != null && !state.busy.get()) {
            this.activity.getEventBus().post(new MessageLoadedEvent(message2));
        }
    }

    private Message2 loadChatInfo() {
        Message2 message2 = null;
        try {
            // A positive id is looked up locally. Otherwise the latest message of the request's
            // chat is used.
            if (this.chatId > 0L) {
                message2 = ChatHistoryActivity.screenState.getMessageById(Long.valueOf(this.chatId));
            } else {
                // This branch reads the request's chatId; the chatId field only selects the
                // branch.
                ChatMessage2 message = unnamed.ChatHistoryDao.getLatestChatMessage(this.activity.request.chatId);
                if (message != null) {
                    return ChatBo.toMessageModel(message);
                }
            }
        } catch (Exception e2) {
            // A failed lookup is logged and treated like no message, so onPostExecute posts
            // nothing.
            Log.e("LoadMessageTask", "Failed to load message", e2);
        }
        return message2;
    }
}
