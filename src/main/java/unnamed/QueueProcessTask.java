package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Works through the operation queue while the data connection is up: each queued operation is
 * handed to its receiver, and its database row is deleted once it is handled. A failed operation
 * goes back into the queue and ends this pass (the next flush retries it); after MAX_FAILS
 * failures it is dropped. Only one pass runs at a time (the queue's busy flag).
 */
final class QueueProcessTask implements Runnable
{
    static final int MAX_FAILS = 3;

    final OperationAsyncQueue owner;
    /** True for the pass startProcessing starts, false for one started by a flush. */
    final boolean onStart;

    QueueProcessTask(OperationAsyncQueue owner, boolean onStart)
    {
        this.owner = owner;
        this.onStart = onStart;
    }

    @Override
    public final void run()
    {
        if (!owner.busy.compareAndSet(false, true)) {
            return;
        }
        try {
            while (owner.connectionState.getState() == ConnectionState.Connected) {
                QueuedOperation item = owner.queue.poll();
                if (item == null) {
                    break;
                }
                boolean handled;
                try {
                    handled = item.operation.process(item.request);
                } catch (Exception e) {
                    handled = false;
                }
                if (handled) {
                    deleteRow(item.revision);
                    continue;
                }
                item.failCount++;
                if (item.failCount >= MAX_FAILS) {
                    deleteRow(item.revision);
                    continue;
                }
                owner.queue.add(item);
                break;
            }
        } finally {
            owner.busy.set(false);
        }
    }

    private void deleteRow(long revision)
    {
        try {
            SQLiteDatabase db = owner.dbHelper.getWritableDatabase();
            db.delete("operation_async_process", "revision = ?", new String[] { String.valueOf(revision) });
        } catch (Exception e) {
            // the row stays; the operation itself is done
        }
    }
}
