/*
 * Stores and reads rows in SendQueueTable keyed by a channel id, each with a range start and end,
 * a timestamp and a payload. The two filtered queries build their WHERE strings once and keep them
 * in static fields for later calls. No listeners or events are involved.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SendQueueDao
{
    /**
     * Holds the channel-plus-positive-end clause, built on the first call to queryByChannel.
     */
    private static String cachedChannelClause;
    /**
     * Holds the channel-plus-exact-start clause, built on the first call to queryByChannelRange.
     */
    private static String cachedRangeClause;

    public static final void insertRecord(SQLiteDatabase db, int chatId, int start, int end, long timestamp, String payload)
    {
        SendQueueTable.TABLE.insert(db)
            .putValue(SendQueueTable.CHANNEL_ID, Integer.valueOf(chatId))
            .putValue(SendQueueTable.RANGE_START, Integer.valueOf(start))
            .putValue(SendQueueTable.RANGE_END, Integer.valueOf(end))
            .putValue(SendQueueTable.TIMESTAMP, Long.valueOf(timestamp))
            .putValue(SendQueueTable.PAYLOAD, payload)
            .insert();
    }

    /**
     * Counts every row in the channel, including those with RANGE_END of 0 or less that
     * queryByChannel leaves out.
     */
    public static final long countByChannel(SQLiteDatabase db, int chatMid)
    {
        return SendQueueTable.TABLE.count(db).where(SendQueueTable.CHANNEL_ID.whereEquals(), new String[] { String.valueOf(chatMid) }).execute();
    }

    /**
     * Returns only rows whose RANGE_END is above 0, ordered by RANGE_END with no direction
     * keyword. The single argument fills the channel placeholder.
     */
    public static final Cursor queryByChannel(SQLiteDatabase db, int chatMid)
    {
        if (cachedChannelClause == null) {
            StringBuilder where = new StringBuilder();
            where.append(SendQueueTable.CHANNEL_ID.whereEquals())
                 .append(" and ")
                 .append(SendQueueTable.RANGE_END.name)
                 .append(" > 0");
            cachedChannelClause = where.toString();
        }

        return SendQueueTable.TABLE.select(db)
                   .where(cachedChannelClause, new String[] { String.valueOf(chatMid) })
                   .orderBy(SendQueueTable.RANGE_END.name)
                   .query();
    }

    /**
     * Matches the channel and RANGE_START exactly, with the two arguments in that order. No ORDER
     * BY is given.
     */
    public static final Cursor queryByChannelRange(SQLiteDatabase db, int chatMid, int rangeStart)
    {
        SelectQuery query = SendQueueTable.TABLE.select(db);

        if (cachedRangeClause == null) {
            StringBuilder where = new StringBuilder();
            where.append(SendQueueTable.CHANNEL_ID.whereEquals())
                 .append(" and ")
                 .append(SendQueueTable.RANGE_START.whereEquals());
            cachedRangeClause = where.toString();
        }

        return query.where(cachedRangeClause, new String[] { String.valueOf(chatMid), String.valueOf(rangeStart) })
                   .query();
    }
}
