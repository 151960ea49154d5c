/*
 * For each non-null task in the list, records a pending row in the main writable database, calls
 * the batch listener, then hands a StickerPackageTask wrapping the task to the executor.
 */
package unnamed;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.Executor;

final class TransferBatchRunner implements Runnable {
    private final Executor executor;
    private final List<TransferTask2> tasks;
    private final BatchListener callback;

    TransferBatchRunner(Executor executor, List<TransferTask2> tasks, BatchListener callback) {
        this.executor = executor;
        this.tasks = tasks;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        for (TransferTask2 task : tasks) {
            if (task != null) {
                try {
                    // An SQLException here is swallowed, so the task is still reported and
                    // dispatched when the insert fails.
                    MediaDownloadDao.insertPending(db, task.firstId, task.secondId);
                } catch (SQLException e) {
                }
                // This fires once per non-null task, after its insert and before it is queued, not
                // once for the whole list.
                if (callback != null) {
                    callback.onBatchFinished();
                }
                executor.execute(new StickerPackageTask(task));
            }
        }
    }
}
