/*
 * Computes a chat's status from the type and status columns of the history rows that
 * queryRoomHistory returns. The status is true when the first row with a visible type and a
 * decisive send status failed, and false otherwise. The result goes into the cache's entries. The
 * waiting listeners are called in a finally block, so they are notified even if the query throws.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Loads the status from database, caches it and calls the listeners
 * waiting for it. Helper runnable for
 * {@link GroupStatusCache#requestStatus(String, StatusListener)}.
 */
final class StatusLoader
        implements Runnable
{

    private final String groupId;
    final GroupStatusCache cache;

    StatusLoader(GroupStatusCache cache, String groupId)
    {
        this.cache = cache;
        this.groupId = groupId;
    }

    @Override
    public final void run()
    {
        // Starts false, so a cursor with no decisive row, an empty cursor or a query that throws
        // all report false.
        boolean invalidToken = false;
        Cursor c = null;
        try {
            SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery query = ChatHistoryTable.TABLE.select(db);
            query.addColumn(ChatHistoryTable.TYPE);
            query.addColumn(ChatHistoryTable.STATUS);
            ChatHistoryDao historyDao = GroupStatusCache.historyDao;
            c = ChatHistoryDao.queryRoomHistory(query, groupId, 20, -1);
            if(c.moveToFirst()) {
                do /* while(c.moveToNext()) */ {
                    // Rows of unknown or hidden type are skipped and do not decide the result.
                    HistoryType2 type = HistoryType2.fromCode(Integer.valueOf(ChatHistoryTable.TYPE.readInt(c, -1)));
                    if (type != null && !type.isHidden()) {
                        SendStatus sendStatus = SendStatus.fromCode(ChatHistoryTable.STATUS.readInt(c, -1));
                        if (sendStatus != null) {
                            boolean shouldBreakLoop;
                            // the newest message with a final status decides
                            switch (sendStatus) {
                                // Example: rows whose statuses are, in order, one that hits
                                // default and then UPLOAD_ERROR give true; a SENT row before that
                                // UPLOAD_ERROR gives false.
                                case FAILED:
                                case UPLOAD_ERROR:
                                    invalidToken = true;
                                    shouldBreakLoop = true;
                                    break;
                                case COMPLETE_UPLOAD:
                                case RECEIVED:
                                case SENT:
                                    invalidToken = false;
                                    shouldBreakLoop = true;
                                    break;
                                default:
                                    // Other statuses leave invalidToken unchanged and move on to
                                    // the next row.
                                    shouldBreakLoop = false;
                                    break;
                            }

                            if (shouldBreakLoop)
                                break;
                        }
                    }
                } while (c.moveToNext());
            }
            // Reached only when the query and loop finish without throwing; on an exception no
            // entry is stored.
            cache.entries.put(groupId, new CacheEntry2(invalidToken));
        } finally {
            try {
                if (c != null)
                    c.close();
            } finally {
                // Runs even if closing the cursor throws: the waiting listeners are taken out of
                // the map, and each gets invalidToken, which is false if the query threw before a
                // decisive row.
                List<StatusListener> list = cache.listeners.removeValues(groupId);
                if (list != null) {
                    for (StatusListener statuslistener : list)
                        GroupStatusCache.notifyListener(groupId, invalidToken, statuslistener);
                }
            }
        }
    }
}
