/*
 * Broadcast receiver that, while a chat is open, tells the activity's event bus the room changed.
 * For a content preview update aimed at the open chat, it also refreshes that message's preview.
 * Intents without an action do nothing, and so do intents arriving with no current state or an
 * empty chat id.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ChatRoomChangedEvent;
import unnamed.StringUtils;

final class ContentPreviewReceiver extends BroadcastReceiver {
    final ChatHistoryActivity activity;
    ContentPreviewReceiver(ChatHistoryActivity chatHistoryActivity) {
        this.activity = chatHistoryActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && StringUtils.isNotEmpty(intent.getAction())) {
            ChatHistoryState state = ChatHistoryContext.getCurrent();
            if (state != null) {
                state.awaitLock();
                String chatId = state.getChatId();
                if (!StringUtils.isEmpty(chatId)) {
                    // Any action arriving while a chat is open posts a ChatRoomChangedEvent.
                    this.activity.getEventBus().post(new ChatRoomChangedEvent(state));
                    String action = intent.getAction();
                    // Both the chatId extra and this exact action must match; other intents end
                    // after the event above.
                    if (chatId.equals(intent.getStringExtra("chatId")) && action.equals("jp.quatenex.line.androig.common.NOTIFIED_UPDATE_CONTENT_PREVIEW")) {
                        String serverMessageId = intent.getStringExtra("serverMessageId");
                        // A missing localMessageId extra is read as 0.
                        this.activity.chatRoomPolicy.updateContentPreview(intent.getLongExtra("localMessageId", 0L), serverMessageId, null, true);
                        this.activity.listController.markChanged();
                        // A ContentPreviewRunnable is posted only when the list controller reports
                        // a pending update to apply.
                        if (this.activity.listController.hasPendingUpdate()) {
                            this.activity.uiHandler.post(new ContentPreviewRunnable(this));
                        }
                    }
                }
            }
        }
    }
}
