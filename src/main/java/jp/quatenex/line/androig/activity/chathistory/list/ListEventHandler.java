package jp.quatenex.line.androig.activity.chathistory.list;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.model.Message2;

import unnamed.ListScrollEvent;
import unnamed.MessageLoadedEvent;

/**
 * Handles the list events of the chat screen's bus while the screen is started: a message
 * looked up for a jump is brought into view, and the list stays pinned to the bottom while the
 * user is at the end of the chat.
 */
public final class ListEventHandler
{
    private final ChatHistoryActivity activity;
    private final ChatHistoryAdapter adapter;
    private final ChatHistoryListView listView;

    public ListEventHandler(ChatHistoryActivity activity, ChatHistoryAdapter adapter, ChatHistoryListView listView)
    {
        this.activity = activity;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onMessageLoaded(MessageLoadedEvent event)
    {
        Message2 message = event.getMessage();
        if (message == null || message.getId() == null || activity.isFinishing())
            return;
        adapter.jumpToMessage(message.getId().longValue());
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onListScrolled(ListScrollEvent event)
    {
        if (event.isIdle())
            listView.setStickToBottom(event.isReachedEnd());
    }
}
