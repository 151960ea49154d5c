/*
 * Removes all chat messages. With an empty chatId, doRequest clears on the device at once;
 * otherwise it calls the server, and RemoveAllMessagesCallback clears on success. process clears
 * whenever an operation arrives. clearAllMessages wipes the history table, turns search off and
 * schedules its cleanup, resets counters, new marks and group status, then queues per-chat file
 * deletion.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * 全メッセージ削除リクエスト
 */
public final class RemoveAllMessagesRequest
    extends RequestOperation {

    private String chatId;
    /**
     * Limits request instances to one clearAllMessages run; other instances clear every time they
     * are called.
     */
    private final AtomicBoolean handled = new AtomicBoolean(false);
    private static final ChatDao groupStore = new ChatDao();
    private static final ChatHistoryDao chatStore = new ChatHistoryDao();
    private static final Executor executor = ThreadPools.getExecutor();

    public RemoveAllMessagesRequest() {
        super(RequestType3.REMOVE_ALL_MESSAGES, false);
    }

    public RemoveAllMessagesRequest(String chatId, OperationCallback callback) {
        super(RequestType3.REMOVE_ALL_MESSAGES, callback);
        this.chatId = chatId;
    }

    @Override
    protected final void doRequest(int trial) {
        // Any exception while clearing goes to notifyError, so the caller still gets an outcome
        // without a server call.
        if (StringUtils.isEmpty(this.chatId)) {
            // chatIdが空の場合はクライアントのみで処理
            try {
                clearAllMessages();
                notifyCallback();
            } catch (Exception e) {
                notifyError(e);
            }
        } else {
            ServiceLocator.getNormal().removeAllMessages(getReqSeq(),this.chatId,
                    new RemoveAllMessagesCallback(this));
        }
    }
    // end doRequest(int)

    @Override
    protected final boolean process(Operation operation)
    {
        // 全メッセージ削除
        clearAllMessages();
        return true;
    }
    // end process(Operation)

    /**
     * 全てのメッセージを削除します。
     *
     */
    final void clearAllMessages() {
        if (isRequestInstance() && handled.getAndSet(true)) {
            return;
        }
        // Ids are collected before the database work so their files can be deleted on the executor
        // afterwards; an empty list queues no task.
        List<String> idlist = ChatDao.listAllChatIds();
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        ChatHistoryTable.TABLE.delete(db).execute();

        SearchIndexer.getInstance().disableSearch();
        SearchIndexer.getInstance().scheduleCleanup();

        ChatDao.resetChatCounters(null);
        NewMarkStore.clearNewMarks();
        GroupStatusCache.getInstance().clearAll();

        if (idlist.size() > 0) {
            executor.execute(new CleanupChatsTask(idlist));
        }
    }
    //end clearAllMessages()

}
