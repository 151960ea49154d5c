/*
 * Holds asynchronous operations in memory, ordered by revision, and copies each one into the
 * database, but only while long polling is enabled. enqueue writes the row and adds a
 * QueuedOperation. startProcessing registers for connection changes and starts the first
 * processing pass. After that, each switch to Connected calls flushIfConnected, which starts
 * another pass when work is waiting and busy is false. clear empties the memory queue and deletes
 * the database file.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.util.ThreadPools;

public class OperationAsyncQueue
{
    /**
     * キューの初期容量
     */
    static final int QUEUE_SIZE = 100;

    /**
     * 現在キューに保持されているオペレーション。
     * Operation.revision の値で優先順位が決まり、小さい値が先にデキューされる
     */
    PriorityBlockingQueue<QueuedOperation> queue;

    /**
     * キューの処理を行っている処理中なのかを示す
     */
    AtomicBoolean busy;

    /**
     * 非同期処理用のエグゼキュータ
     */
    final Executor executor;

    /**
     * DB管理クラス
     */
    OperationAsyncDbHelper dbHelper;

    /**
     * データ接続状態
     */
    ConnectionObserver connectionState;

    /**
     * volatile ensures that the double-checked lazy start in getInstance publishes a fully built
     * instance.
     */
    private static volatile OperationAsyncQueue instance = null;
    
    public static OperationAsyncQueue getInstance()
    {
        if (instance == null) {
            synchronized(OperationAsyncQueue.class) {
                if (instance == null) {
                    instance = new OperationAsyncQueue();
                }
            }
        }
        return instance;
    }
    
    public OperationAsyncQueue()
    {
        OperationAsyncQueue.class.getSimpleName();
        executor = ThreadPools.getOperationQueueExecutor();
        // The capacity is only the starting size; the queue grows as entries are added.
        queue = new PriorityBlockingQueue<QueuedOperation>(QUEUE_SIZE, new OperationPriorityComparator(this));
        busy = new AtomicBoolean(false);
        Context context = AppHolder.getApplication();
        dbHelper = new OperationAsyncDbHelper(context);
        // The observer is stored once, and flushIfConnected reads its current state on each call.
        connectionState = ConnectionManager.getInstance().getConnectionObserver();
    }

    /**
     * Operation をQueueに追加する
     *
     * @param rcvOperation 対応するレスポンスを受け取った際のインスタンス
     * @param sendOperation キューに追加するオペレーション
     * @return true の場合、追加に成功している。failの場合はfalseを返却する
     */
    public final boolean enqueue(AbstractReceiveOperation rcvOperation, Operation sendOperation)
    {
        // All three conditions must hold; otherwise nothing is stored and false is returned.
        if (FetchOpPoller.getInstance().longPollingEnabled && rcvOperation != null && sendOperation != null) { 
            try {
                OperationAsyncDbHelper helper = dbHelper;
                RequestType3 opType = sendOperation.type;
                long revision = sendOperation.revision;
                String param1 = sendOperation.param1;
                String param2 = sendOperation.param2;
                String param3 = sendOperation.param3;
                AlertSetting opStatus = sendOperation.status;
                long createTime = sendOperation.createdTime;
                SQLiteDatabase db = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("opType", Integer.valueOf(opType.getValue()));
                values.put("revision", Long.valueOf(revision));
                values.put("param1", param1);
                values.put("param2", param2);
                values.put("param3", param3);
                int normalStatus = AlertSetting.NORMAL.getValue();
                // A null status is stored as the NORMAL value.
                values.put("op_status", Integer.valueOf(opStatus != null ? opStatus.getValue() : normalStatus));
                values.put("create_time", Long.valueOf(createTime));
                // A row with a revision that already exists makes insertOrThrow throw; the catch
                // absorbs it, and the in-memory add still happens.
                db.insertOrThrow("operation_async_process", null, values);
            } catch (Exception e) {
                // DB登録ができなくても、メモリ上にはキューを保持しておくようにする
            }
            // New entries start with a fail count of 0.
            queue.add(new QueuedOperation(this, rcvOperation, sendOperation, 0));
            return true;
        }
        return false;
    }

    /**
     * long polling が有効な場合、接続状態の監視を登録しキューの処理を開始する
     */
    public final void startProcessing()
    {
        if (FetchOpPoller.getInstance().longPollingEnabled) { 
            // Each call registers one more listener.
            connectionState.addListener(new ConnectedStateListener(this));
            // This first pass is started without checking the connection or the queue; passes from
            // flushIfConnected are started with false.
            executor.execute(new QueueProcessTask(this, true));
        }
    }

    /**
     * QueueからOperationを取り出し処理を行う。
     *
     * <p>接続中でキューが空でなく、処理中でない場合のみ処理を開始する。</p>
     */
    public final void flushIfConnected()
    {
        if (FetchOpPoller.getInstance().longPollingEnabled && connectionState.getState() == ConnectionState.Connected && !queue.isEmpty()) {
            // No pass is started while busy is true.
            if(!busy.get())
                executor.execute(new QueueProcessTask(this, false));
        }
    }

    /**
     * キューをクリアし、DBを削除する
     */
    public final void clear(Context context)
    {
        queue.clear();
        try {
            // The open handle is closed before the file is removed; errors from close are ignored
            // so the deletion still runs.
            dbHelper.close();
        } catch (Exception e) {
            // do nothing
        }
        // The helper is kept, so a later enqueue opens the database again and onCreate recreates
        // the table.
        context.deleteDatabase("operation_async_process");
    }
}
