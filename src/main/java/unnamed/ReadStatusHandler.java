package unnamed;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;

/**
 * Redraws the open chat's message list when the read state of its messages changed, so the read
 * marks of sent messages follow. Changes for other chats are ignored.
 */
final class ReadStatusHandler {
    private final ChatHistoryActivity activity;

    ReadStatusHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onChatReadNotificationsChanged(ChatReadNotificationsChangedEvent event) {
        RateTable table = event.getRateTable();
        String chatId = ChatHistoryContext.getChatId();
        if (table != null && chatId != null && chatId.equals(table.getLabel())) {
            activity.refreshChatList();
        }
    }
}
