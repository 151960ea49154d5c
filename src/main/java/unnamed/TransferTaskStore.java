/*
 * Writes transfer task rows and tells registered ProgressListener2 objects after each write.
 * updateRecord always notifies, while updateFields notifies only when a row changed. Notification
 * copies the static listener list under the class lock and then hands a ListenerNotifier to an
 * executor. Callbacks therefore run later, outside the lock, and see only the listeners registered
 * when the change was made. addListener uses the same class lock, so adding a listener and taking
 * the copy cannot interleave.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public class TransferTaskStore
{
    /**
     * Guarded by the TransferTaskStore class lock in both addListener and notifyListeners.
     */
    private static final List<ProgressListener2> listeners = new ArrayList<ProgressListener2>();
    /**
     * Holds the PRIORITY > 0 clause, built on the first call to queryPositive.
     */
    private static String cachedWhereClause;

    /**
     * Despite its name, this inserts a new row. It notifies listeners after every call, whatever
     * the insert returned. timestamp and updatedTime are boxed Long values, unlike the int fields.
     */
    public static final void updateRecord(SQLiteDatabase db, int recordId,
                                           int type, int status, int progress,
                                           int total, int retryCount,
                                           int errorCode, int priority,
                                           Long timestamp, Long updatedTime)
    {
        TransferTaskTable.TABLE.insert(db)
            .putValue(TransferTaskTable.ID, Integer.valueOf(recordId))
            .putValue(TransferTaskTable.TYPE, Integer.valueOf(type))
            .putValue(TransferTaskTable.STATUS, Integer.valueOf(status))
            .putValue(TransferTaskTable.PROGRESS, Integer.valueOf(progress))
            .putValue(TransferTaskTable.TOTAL, Integer.valueOf(total))
            .putValue(TransferTaskTable.RETRY_COUNT, Integer.valueOf(retryCount))
            .putValue(TransferTaskTable.ERROR_CODE, Integer.valueOf(errorCode))
            .putValue(TransferTaskTable.PRIORITY, Integer.valueOf(priority))
            .putValue(TransferTaskTable.TIMESTAMP, timestamp)
            .putValue(TransferTaskTable.UPDATED_TIME, updatedTime)
            .insert();

        notifyListeners(recordId);
    }

    /**
     * Writes only the columns whose flag is true, on the row with ID recordId. Listeners hear of
     * it only when the count of updated rows is above 0, so an unknown recordId stays silent.
     */
    public static final long updateFields(SQLiteDatabase db, int recordId,
                                           boolean updateType, int type,
                                           boolean updateStatus, int status,
                                           boolean updateProgress, int progress,
                                           boolean updateTotal, int total,
                                           boolean updateRetryCount, int retryCount,
                                           boolean updateErrorCode, int errorCode,
                                           boolean updatePriority, int priority,
                                           boolean updateTimestamp, long timestamp,
                                           boolean updateUpdatedTime, long updatedTime)
    {
        UpdateQuery query = TransferTaskTable.TABLE.update(db);

        if (updateType) query.putValue(TransferTaskTable.TYPE, Integer.valueOf(type));
        if (updateStatus) query.putValue(TransferTaskTable.STATUS, Integer.valueOf(status));
        if (updateProgress) query.putValue(TransferTaskTable.PROGRESS, Integer.valueOf(progress));
        if (updateTotal) query.putValue(TransferTaskTable.TOTAL, Integer.valueOf(total));
        if (updateRetryCount) query.putValue(TransferTaskTable.RETRY_COUNT, Integer.valueOf(retryCount));
        if (updateErrorCode) query.putValue(TransferTaskTable.ERROR_CODE, Integer.valueOf(errorCode));
        if (updatePriority) query.putValue(TransferTaskTable.PRIORITY, Integer.valueOf(priority));
        if (updateTimestamp) query.putValue(TransferTaskTable.TIMESTAMP, Long.valueOf(timestamp));
        if (updateUpdatedTime) query.putValue(TransferTaskTable.UPDATED_TIME, Long.valueOf(updatedTime));

        long result = query
                .where(TransferTaskTable.ID.whereEquals(), new String[] { String.valueOf(recordId) })
                .execute();

        if (result > 0L) {
            notifyListeners(recordId);
        }
        return result;
    }

    /**
     * Returns every row and column, with no order.
     */
    public static final Cursor queryAll(SQLiteDatabase db)
    {
        return TransferTaskTable.TABLE.select(db).query();
    }

    /**
     * Rows with PRIORITY of 0 or less are left out. The args are null because the clause has no
     * placeholder, and the rows are sorted by PRIORITY with no direction keyword.
     */
    public static final Cursor queryPositive(SQLiteDatabase db)
    {
        if (cachedWhereClause == null) {
            StringBuilder where = new StringBuilder();
            where.append(TransferTaskTable.PRIORITY.name).append(" > 0");
            cachedWhereClause = where.toString();
        }

        return TransferTaskTable.TABLE.select(db)
                .where(cachedWhereClause, null)
                .orderBy(TransferTaskTable.PRIORITY.name)
                .query();
    }

    /**
     * Matches ID exactly and orders by PRIORITY, so any rows sharing the ID come back lowest
     * priority first.
     */
    public static final Cursor queryByIdValue(SQLiteDatabase db, int idValue)
    {
        return TransferTaskTable.TABLE.select(db)
                .where(TransferTaskTable.ID.whereEquals(), new String[] { String.valueOf(idValue) })
                .orderBy(TransferTaskTable.PRIORITY.name)
                .query();
    }

    /**
     * Matches TIMESTAMP exactly, so the caller must pass the same long value that was stored.
     */
    public static final Cursor queryByTimestamp(SQLiteDatabase db, long timestamp)
    {
        return TransferTaskTable.TABLE.select(db)
                .where(TransferTaskTable.TIMESTAMP.whereEquals(), new String[] { String.valueOf(timestamp) })
                .orderBy(TransferTaskTable.PRIORITY.name)
                .query();
    }

    /**
     * Returns true when the listener is newly added and false when an equal one is already
     * present. This keeps each listener to one callback per change.
     */
    public static final boolean addListener(ProgressListener2 listener)
    {
        synchronized (TransferTaskStore.class) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                return true;
            }
            return false;
        }
    }

    private static final void notifyListeners(int recordId)
    {
        List<ProgressListener2> snapshot;
        synchronized (TransferTaskStore.class) {
            // Copying under the lock lets addListener run during dispatch without changing the
            // list being iterated.
            snapshot = new ArrayList<ProgressListener2>(listeners);
        }
        ExecutorType executorType = ExecutorType.BASEACTIVITY;
        // recordId is passed into ListenerNotifier, but onChanged takes no arguments, so a
        // listener must query again to learn what changed.
        ThreadPools.getExecutor().execute(new ListenerNotifier(snapshot, recordId));
    }
}
