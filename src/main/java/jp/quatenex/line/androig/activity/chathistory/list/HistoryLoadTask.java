/*
 * Loads one chat history page on a background thread and hands it to the adapter on the main
 * thread. doInBackground gives up when the adapter is gone, the callback is released, there is no
 * screen state, or the screen now shows another chat. It then fetches by page number, by message
 * id, by the third value or by default, in that order of precedence, and posts an event with the
 * chat's latest message. onPostExecute installs the result in the callback and the adapter,
 * restores the scroll position, shows or hides the empty view and posts events. A history that is
 * not delivered is closed in onCancelled or onPostExecute.
 */
package jp.quatenex.line.androig.activity.chathistory.list;

import android.os.AsyncTask;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryState;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ChatHistory;
import unnamed.ChatHistoryLoadedEvent;
import unnamed.ChatHistoryResultEvent;
import unnamed.MessageEvent;
import unnamed.RowValueProvider;

final class HistoryLoadTask extends AsyncTask<Void, Void, ChatHistory>{

    private final RowValueProvider fetcher;
    /**
     * Weak, so a pending task does not keep the adapter and its activity alive; a cleared
     * reference stops the load.
     */
    private final Reference<ChatHistoryAdapter> adapterRef;
    /**
     * The callback that receives the loaded history; it is shared with the adapter that started
     * the task.
     */
    private final ChatHistoryCallback data;
    private final LoadType loadType;
    private final boolean forceRefresh;
    private final int pageNumber;
    private final long anchorId;
    private final long anchorTime;

    @Override
    protected final ChatHistory doInBackground(Void[] arg0) {
        ChatHistoryAdapter localChatHistoryAdapter = adapterRef.get();
        if (localChatHistoryAdapter == null) {
            return null;
        }
        // A released callback has no one to take the result, so no query is run.
        if (this.data.isReleased()) {
            return null;
        }
        ChatHistoryState localChatHistoryState = ChatHistoryContext.getState();
        if (localChatHistoryState == null) {
            return null;
        }
        String str = this.data.getChatId();
        if (str == null) {
            return null;
        }
        // The screen has switched to another chat in the meantime
        if ((localChatHistoryState.getChatId() != null) && (!localChatHistoryState
                .getChatId().equals(str))) return null;
        // Checked before the fetch so a superseded load skips the query.
        if (isCancelled()) return null;
        ChatHistory localChatHistory;
        // For example page 1 with message id 500 fetches page 1, while page -1 with id 500 fetches
        // by id and falls back to page 1 when that returns nothing.
        if (this.pageNumber > 0)
            localChatHistory = this.fetcher
                    .getInt(str, this.pageNumber);
        else if (this.anchorId > 0L)
        {
            localChatHistory = this.fetcher.getLong(str,
                    this.anchorId);
            if (localChatHistory == null)
            {
                localChatHistory = this.fetcher.getInt(str, 1);
            }
        }
        else if (this.anchorTime != -1L)
        {
            localChatHistory = this.fetcher.getLongOrDefault(str,
                    this.anchorTime);
            if (localChatHistory == null)
            {
                localChatHistory = this.fetcher.getInt(str, 1);
            }
        }
        else {
            localChatHistory = this.fetcher.get(str);
        }
        if (localChatHistory == null) return null;
        // Checked again after the query because cancellation or release can happen while it runs;
        // the history is closed since no one will take it.
        if ((isCancelled()) || (this.data.isReleased())) {
            localChatHistory.close();
            return null;
        }
        com.linecorp.rxeventbus.EventBus localEventBus = localChatHistoryAdapter.activity.getEventBus();
        // Page 1 counts as complete here.
        boolean complete = localChatHistory.getWindow().getPageNumber() == 1;
        // On page 1 with a last id, that id is posted at once as the event's text. Other pages,
        // and page 1 without a last id, get the latest message text read on a pool thread by
        // MessageTextRunnable. A page 1 that is not loaded posts nothing.
        if ((!complete) || (localChatHistory.isLoaded())) {
            long l = localChatHistory.getLastId();
            if ((complete) && (-1L != l)) localEventBus.post(new MessageEvent(
                        localChatHistory
                            .getChatId(),
                        String.valueOf(l)));
            else
                ThreadPools.execute(new MessageTextRunnable(
                            localChatHistory,
                            localEventBus));
        }
        return localChatHistory;
    }

    @Override
    protected final void onCancelled(ChatHistory localChatHistory) {
        // After cancel, AsyncTask calls this instead of onPostExecute, so the result is closed
        // here.
        if (localChatHistory != null) {
            localChatHistory.close();
        }
    }

    @Override
    protected final void onPostExecute(ChatHistory localChatHistory) {
        if (localChatHistory == null) return;
        ChatHistoryAdapter localChatHistoryAdapter = this.adapterRef.get();
        // Rechecked on the main thread because cancellation or release may have happened after the
        // background work ended.
        if ((localChatHistoryAdapter == null) || (isCancelled()) || (this.data
                .isReleased())) {
            localChatHistory.close();
            return;
        }
        // Installing the callback first releases any different callback the adapter held before.
        localChatHistoryAdapter.setHistoryData(this.data);
        this.data.setHistory(localChatHistory);
        // A first load marks the chat's first unread message of the page (its server id; -1 for none).
        if (this.loadType.getInitial())
            this.data.setUnreadMarkId(localChatHistory.getFirstId());
        localChatHistoryAdapter.notifyDataSetChanged();
        localChatHistoryAdapter.activity.getEventBus()
                .post(new ChatHistoryResultEvent(localChatHistory));
        // The scroll restore gets the original request values, so it can tell a page load from an
        // anchored one.
        localChatHistoryAdapter.listController.restoreScrollPosition(this.loadType, localChatHistory, this.forceRefresh, this.anchorId,
                this.anchorTime, this.pageNumber);
        // The empty view is shown only while history is visible and no rows exist; in every other
        // case it is hidden.
        if (ChatHistoryContext.isHistoryVisible()) {
            if (localChatHistoryAdapter.getCount() == 0) localChatHistoryAdapter.listController.showEmptyView();
            else
                localChatHistoryAdapter.listController.hideEmptyView();
        } else
            localChatHistoryAdapter.listController.hideEmptyView();
        localChatHistoryAdapter.activity.finishVideo();
        // Whether the history has a last message; it is posted only for the two initial load
        // types.
        boolean bool = localChatHistory.getLastId() != -1L;
        if (this.loadType.getInitial()) {
            localChatHistoryAdapter.activity.getEventBus()
                    .post(new ChatHistoryLoadedEvent(bool));
        }
        // A refresh asked for while the first load ran reloads what came in since.
        localChatHistoryAdapter.listController.applyRefresh();
    }

    HistoryLoadTask(RowValueProvider paramRowValueProvider,
                    ChatHistoryAdapter paramChatHistoryAdapter, ChatHistoryCallback paramChatHistoryCallback,
                    LoadType paramLoadType, boolean paramBoolean, int paramInt, long paramLong1,
                    long paramLong2)
    {
        this.fetcher = paramRowValueProvider;
        this.adapterRef = new WeakReference(paramChatHistoryAdapter);
        this.data = paramChatHistoryCallback;
        this.loadType = paramLoadType;
        this.forceRefresh = paramBoolean;
        this.pageNumber = paramInt;
        this.anchorId = paramLong1;
        this.anchorTime = paramLong2;
    }
}
