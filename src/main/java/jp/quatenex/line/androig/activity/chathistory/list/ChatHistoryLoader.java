/*
 * Starts background HistoryLoadTask runs for the adapter, keeping at most one current task. Each
 * entry point picks a LoadType and three numbers, a page, a message id and a value from the chat
 * room's draft, where -1 means unused. HistoryLoadTask uses the first of these that is set, in
 * that order. start() replaces the current task and cancels the previous one before running the
 * new one on a shared executor, so only the latest request delivers a result.
 */
package jp.quatenex.line.androig.activity.chathistory.list;

import java.util.concurrent.Executor;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSession;
import unnamed.ChatHistoryDao;
import unnamed.ChatRoomInfo;
import unnamed.RowValueProvider;

public final class ChatHistoryLoader
{
    private final ChatHistoryAdapter adapter;
    /**
     * Shared pool executor, so loads run in parallel with other work instead of on AsyncTask's
     * default serial executor.
     */
    private final Executor executor = ThreadPools.getExecutor();
    private final RowValueProvider fetcher;
    /**
     * Only the most recent task; earlier ones have been cancelled by start or cancel.
     */
    private HistoryLoadTask currentTask;

    private ChatHistoryLoader(ChatHistoryAdapter adapter, RowValueProvider paramRowValueProvider)
    {
        this.adapter = adapter;
        this.fetcher = paramRowValueProvider;
    }

    ChatHistoryLoader(ChatHistoryAdapter paramChatHistoryAdapter)
    {
        // The row fetcher is built from a new DAO and the signed-in account's mid.
        this(paramChatHistoryAdapter, new unnamed.ChatHistoryLoader(new ChatHistoryDao(), AccountSession.getInstance().getMid()));
    }

    /**
     * Null or non-numeric text gives -1, which HistoryLoadTask treats as no anchor; for example
     * "42" gives 42 and "abc" gives -1.
     */
    private static long toLong(String paramString)
    {
        long l = -1L;
        if (paramString != null)
        {
            try
            {
                l = Long.parseLong(paramString);
            }
            catch (NumberFormatException localNumberFormatException)
            {
                // not a number: stays -1
            }
        }
        return l;
    }

    final void loadInitial(ChatHistoryCallback paramChatHistoryCallback, ChatHistoryRequest paramChatHistoryRequest)
    {
        ChatRoomInfo localChatRoomInfo = paramChatHistoryCallback.getChatRoom();
        // Without chat room info nothing is loaded.
        if (localChatRoomInfo != null)
        {
            // A chat opened from a search hit (keywords and the message to move to) loads the page
            // of that message; otherwise the normal initial load runs.
            if ((paramChatHistoryRequest.mids != null) && (!paramChatHistoryRequest.mids.isEmpty()) && (paramChatHistoryRequest.localMessageIdForMovePosition > 0L))
            {
                start(new HistoryLoadTask(this.fetcher, this.adapter, paramChatHistoryCallback, LoadType.INITIALIZATION_WITH_KEYWORD_SEARCH, false, -1, paramChatHistoryRequest.localMessageIdForMovePosition, -1L));
            }
            else
            {
                // Page 1 is used when the unread count does not exceed the total; for example 3
                // unread of 50 gives -47, so page 1. Otherwise the page is -1 and the draft,
                // parsed as a number, becomes the third value, so the task fetches by that value.
                boolean startFromFirstPage = localChatRoomInfo.getUnreadCount() - localChatRoomInfo.getTotalCount() <= 0;
                start(new HistoryLoadTask(this.fetcher, this.adapter, paramChatHistoryCallback, LoadType.INITIALIZATION, false, startFromFirstPage ? 1 : -1, -1L, startFromFirstPage ? -1L : toLong(localChatRoomInfo.getDraft())));
            }
        }
    }

    final void refresh(ChatHistoryCallback paramChatHistoryCallback, boolean paramBoolean, int paramInt)
    {
        // The id of the message at the given position is the anchor the list scrolls back to after
        // reloading.
        long l = paramChatHistoryCallback.getMessageIdAt(paramInt);
        // The page is at least 1, so HistoryLoadTask fetches by page and the message id l only
        // reaches the scroll restore.
        int m = l > 0L ? Math.max(paramChatHistoryCallback.getPageIndex(), 1) : 1;
        start(new HistoryLoadTask(this.fetcher, this.adapter, paramChatHistoryCallback, LoadType.REFRESH, paramBoolean, m, l, -1L));
    }

    final void loadNextPage(ChatHistoryCallback paramChatHistoryCallback, long paramLong)
    {
        // The page after the current one, never below 1; page index 2 gives 3, and an index of -5
        // gives 1.
        int l = Math.max(1 + paramChatHistoryCallback.getPageIndex(), 1);
        start(new HistoryLoadTask(this.fetcher, this.adapter, paramChatHistoryCallback, LoadType.NEXT_PAGE, false, l, paramLong, -1L));
    }

    final void loadPrevPage(ChatHistoryCallback paramChatHistoryCallback, long paramLong)
    {
        // The page before the current one, clamped to 1; at page index 1 this reloads page 1.
        int l = Math.max(-1 + paramChatHistoryCallback.getPageIndex(), 1);
        start(new HistoryLoadTask(this.fetcher, this.adapter, paramChatHistoryCallback, LoadType.PREV_PAGE, false, l, paramLong, -1L));
    }

    final void movePage(ChatHistoryCallback paramChatHistoryCallback)
    {
        // Always page 1 with no anchor.
        start(new HistoryLoadTask(this.fetcher, this.adapter, paramChatHistoryCallback, LoadType.MOVE_PAGE, false, 1, -1L, -1L));
    }

    /** Loads the page holding the message, so the list can show it. */
    final void loadAroundMessage(ChatHistoryCallback paramChatHistoryCallback, long messageId)
    {
        // Page -1 makes the task look the page up by message id, falling back to page 1 when that
        // finds nothing.
        start(new HistoryLoadTask(this.fetcher, this.adapter, paramChatHistoryCallback, LoadType.MOVE_PAGE, false, -1, messageId, -1L));
    }

    /** A load was started and has not finished or been cancelled. */
    final boolean isLoading()
    {
        HistoryLoadTask task = this.currentTask;
        // A cancelled task counts as not loading, and so does no task at all, which is the state
        // after cancel.
        return task != null && !task.isCancelled() && task.getStatus() != android.os.AsyncTask.Status.FINISHED;
    }

    final void cancel()
    {
        HistoryLoadTask task = this.currentTask;
        // Cleared before cancelling, so isLoading is false at once. cancel(false) does not
        // interrupt a fetch in progress; the task's own checks then close whatever it loaded.
        this.currentTask = null;
        if (task != null)
            task.cancel(false);
    }

    // A new load supersedes the one still running
    private void start(HistoryLoadTask paramHistoryLoadTask)
    {
        HistoryLoadTask localHistoryLoadTask = this.currentTask;
        // The new task becomes current before the old one is cancelled, so isLoading stays true
        // across the switch.
        this.currentTask = paramHistoryLoadTask;
        if (localHistoryLoadTask != null)
            localHistoryLoadTask.cancel(false);
        paramHistoryLoadTask.executeOnExecutor(this.executor, new Void[0]);
    }
}
