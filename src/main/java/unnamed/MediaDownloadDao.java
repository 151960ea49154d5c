/*
 * Reads and writes download records in MediaDownloadTable. String maps are flattened to
 * tab-separated text by serializeMap and read back by parseMap. Inserts go through saveRecord,
 * except insertDownload, which builds its own row. Every update method other than incrementCounter
 * goes through applyUpdate, which writes only the flagged columns of the row with the given ID and
 * then dispatches event 2 for that ID when a row changed. Queries share queryFiltered and
 * buildWhereClause, which AND together whichever filters are non-null. Two ORDER BY strings are
 * built on first use and kept in static fields.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.common.access.StickerType;

public final class MediaDownloadDao
{
    /**
     * Built on the first call to queryOrderedAsc and reused after that.
     */
    private static String orderByClause;
    /**
     * Set to the ORDER_INDEX column name on the first call to queryOrderedDesc.
     */
    private static String sortColumn;

    /**
     * Writes a full row directly, without saveRecord, so no event is dispatched even when
     * isDownloading is true. IS_NEW and COMPLETED start false, ENABLED starts true and COUNT
     * starts 0. stickerId goes into ORDER_INDEX, size into TIMESTAMP and the current time into
     * CREATED_TIME. UPDATED_TIME and DOWNLOAD_TIME are not set here.
     */
    public static final void insertDownload(SQLiteDatabase db, long msgId, Map<String, String> extras,
                                             Map<String, String> context, StickerDownloadState state, boolean isDownloading,
                                             int stickerId, long size, byte[] entry, byte[] sticker)
    {
        MediaDownloadTable.TABLE.insert(db)
            .putValue(MediaDownloadTable.ID, Long.valueOf(msgId))
            .putValue(MediaDownloadTable.METADATA, serializeMap(extras))
            .putValue(MediaDownloadTable.SOURCE_DATA, serializeMap(context))
            .putValue(MediaDownloadTable.IS_NEW, Boolean.valueOf(false))
            .putValue(MediaDownloadTable.COMPLETED, Boolean.valueOf(false))
            .putValue(MediaDownloadTable.STATE, Integer.valueOf(state.getValue()))
            .putValue(MediaDownloadTable.DOWNLOADING, Boolean.valueOf(isDownloading))
            .putValue(MediaDownloadTable.ENABLED, Boolean.valueOf(true))
            .putValue(MediaDownloadTable.COUNT, Integer.valueOf(0))
            .putValue(MediaDownloadTable.ORDER_INDEX, Integer.valueOf(stickerId))
            .putValue(MediaDownloadTable.TIMESTAMP, Long.valueOf(size))
            .putValue(MediaDownloadTable.CREATED_TIME, Long.valueOf(System.currentTimeMillis()))
            .putValue(MediaDownloadTable.DATA, entry)
            .putValue(MediaDownloadTable.EXTRA_DATA, sticker)
            .putValue(MediaDownloadTable.STICKER_TYPE, Integer.valueOf(StickerType.NONE.ordinal()))
            .insert();
    }

    /**
     * The row has IS_NEW and COMPLETED true, state NEED_DOWNLOAD, DOWNLOADING false, ENABLED true
     * and ORDER_INDEX 0. The timestamp argument goes into TIMESTAMP and the current time into
     * CREATED_TIME. Metadata, source data and COUNT are null. Because DOWNLOADING is false,
     * saveRecord dispatches no event.
     */
    public static final long insertPending(SQLiteDatabase db, long itemId, long timestamp)
    {
        return saveRecord(db, Long.valueOf(itemId), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true),
                StickerDownloadState.NEED_DOWNLOAD, Boolean.valueOf(false), Boolean.valueOf(true),
                Integer.valueOf(0), Long.valueOf(timestamp), Long.valueOf(System.currentTimeMillis()), StickerType.NONE, null, null);
    }

    /**
     * The downloading argument is written to ENABLED, while DOWNLOADING is always false, so no
     * event is dispatched. count goes into COUNT, ORDER_INDEX stays null and the state starts as
     * NEED_DOWNLOAD. Null maps become "" through serializeMap.
     */
    public static final long insertWithDetails(SQLiteDatabase db, long itemId, Map<String, String> metaMap, Map<String, String> sourceMap,
                                                boolean downloading, long timestamp, int count, StickerType stickerType,
                                                byte[] dataBlob, byte[] sizeBlob)
    {
        return saveRecord(db, Long.valueOf(itemId), serializeMap(metaMap), serializeMap(sourceMap), Integer.valueOf(count),
                Boolean.valueOf(false), Boolean.valueOf(false), StickerDownloadState.NEED_DOWNLOAD, Boolean.valueOf(false),
                Boolean.valueOf(downloading), null, Long.valueOf(timestamp), Long.valueOf(System.currentTimeMillis()),
                stickerType, dataBlob, sizeBlob);
    }

    /**
     * Parameter order maps to columns as follows: itemCount to COUNT, hasData to ENABLED, count to
     * ORDER_INDEX, size to TIMESTAMP, timestamp to CREATED_TIME, dataBlob to DATA and sizeBlob to
     * EXTRA_DATA. UPDATED_TIME and DOWNLOAD_TIME are always written as null. downloading and
     * stickerType must be non-null, because booleanValue and ordinal are called on them, while a
     * null state is stored as a null STATE.
     */
    public static final long saveRecord(SQLiteDatabase db, Long id, String metadata, String sourceData, Integer itemCount,
                                         Boolean isNew, Boolean completed, StickerDownloadState state, Boolean downloading,
                                         Boolean hasData, Integer count, Long size, Long timestamp, StickerType stickerType,
                                         byte[] dataBlob, byte[] sizeBlob)
    {
        try {
            long result = MediaDownloadTable.TABLE.insert(db)
                .putValue(MediaDownloadTable.ID, id)
                .putValue(MediaDownloadTable.METADATA, metadata)
                .putValue(MediaDownloadTable.SOURCE_DATA, sourceData)
                .putValue(MediaDownloadTable.UPDATED_TIME, null)
                .putValue(MediaDownloadTable.COUNT, itemCount)
                .putValue(MediaDownloadTable.IS_NEW, isNew)
                .putValue(MediaDownloadTable.COMPLETED, completed)
                .putValue(MediaDownloadTable.STATE, state == null ? null : Integer.valueOf(state.getValue()))
                .putValue(MediaDownloadTable.DOWNLOADING, downloading)
                .putValue(MediaDownloadTable.ENABLED, hasData)
                .putValue(MediaDownloadTable.ORDER_INDEX, count)
                .putValue(MediaDownloadTable.TIMESTAMP, size)
                .putValue(MediaDownloadTable.DOWNLOAD_TIME, null)
                .putValue(MediaDownloadTable.CREATED_TIME, timestamp)
                .putValue(MediaDownloadTable.DATA, dataBlob)
                .putValue(MediaDownloadTable.EXTRA_DATA, sizeBlob)
                .putValue(MediaDownloadTable.STICKER_TYPE, Integer.valueOf(stickerType.ordinal()))
                .insert();

            // The event is sent only after the insert call has returned, and only for rows
            // inserted as downloading.
            if (downloading.booleanValue()) {
                EventDispatcher.getInstance().notifyListeners(2, id);
            }
            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
    }

    /**
     * Counts the rows whose ID equals msgId, so a result of 0 means no record exists for it.
     */
    public static final long countById(SQLiteDatabase db, long msgId)
    {
        return MediaDownloadTable.TABLE.count(db).where(MediaDownloadTable.ID.whereEquals(), new String[] { String.valueOf(msgId) }).execute();
    }

    /**
     * Writes only ENABLED. buildWhereClause's hasFlag filter tests IS_NEW, a different column.
     */
    public static final long updateHasFlag(SQLiteDatabase db, long msgId, boolean hasFlag)
    {
        return applyUpdate(db, msgId, false, null, false, null, false, null, false, null,
                false, null, false, null, false, null, false, null, true,
                Boolean.valueOf(hasFlag), false, null, false, null, false, null, false,
                StickerType.NONE, false, null, false, null);
    }

    /**
     * Sets COMPLETED to true and clears DOWNLOAD_TIME to null. No other column is touched.
     */
    public static final long markAsComplete(SQLiteDatabase db, long msgId)
    {
        return applyUpdate(db, msgId, false, null, false, null, false, null, false, null,
                false, null, true, Boolean.valueOf(true), false, null, false, null,
                false, null, false, null, false, null, true, null, false, StickerType.NONE,
                false, null, false, null);
    }

    /**
     * Writes UPDATED_TIME, not the TIMESTAMP column.
     */
    public static final long updateTimestamp(SQLiteDatabase db, long msgId, long timestamp)
    {
        return applyUpdate(db, msgId, false, null, false, null, true, Long.valueOf(timestamp),
                false, null, false, null, false, null, false, null, false, null, false, null,
                false, null, false, null, false, null, false, StickerType.NONE, false, null, false, null);
    }

    /**
     * Writes only ORDER_INDEX, the column that getLastIndex reads and incrementCounter shifts.
     */
    public static final long updateCountValue(SQLiteDatabase db, long msgId, int count)
    {
        return applyUpdate(db, msgId, false, null, false, null, false, null, false, null,
                false, null, false, null, false, null, false, null, false, null,
                true, Integer.valueOf(count), false, null, false, null,
                false, StickerType.NONE, false, null, false, null);
    }

    /**
     * Writes only the COUNT column.
     */
    public static final long updateIntField(SQLiteDatabase db, long msgId, int value)
    {
        return applyUpdate(db, msgId, false, null, false, null, false, null, true, Integer.valueOf(value),
                false, null, false, null, false, null, false, null, false, null, false, null,
                false, null, false, null, false, StickerType.NONE, false, null, false, null);
    }

    /**
     * Sets IS_NEW and COMPLETED to false. DOWNLOADING is left unchanged.
     */
    public static final long resetDownloadFlag(SQLiteDatabase db, long sticker)
    {
        return applyUpdate(db, sticker, false, null, false, null, false, null, false, null,
                true, Boolean.valueOf(false), true, Boolean.valueOf(false), false, null, false, null,
                false, null, false, null, false, null, false, null, false, StickerType.NONE,
                false, null, false, null);
    }

    /**
     * Always rewrites METADATA, SOURCE_DATA, COUNT, ENABLED (from downloading), TIMESTAMP and
     * STICKER_TYPE. DATA and EXTRA_DATA change only when dataUpdate or sizeUpdate is true.
     * stickerType must be non-null.
     */
    public static final long updateDetails(SQLiteDatabase db, long msgId, Map<String, String> candidateMap,
                                            Map<String, String> sourceMap, boolean downloading, long timestamp,
                                            int count, StickerType stickerType, boolean dataUpdate,
                                            byte[] dataBlob, boolean sizeUpdate, byte[] sizeBlob)
    {
        return applyUpdate(db, msgId, true, serializeMap(candidateMap), true, serializeMap(sourceMap),
                false, null, true, Integer.valueOf(count), false, null, false, null, false, null, false,
                null, true, Boolean.valueOf(downloading), false, null, true, Long.valueOf(timestamp),
                false, null, true, stickerType, dataUpdate, dataBlob, sizeUpdate, sizeBlob);
    }

    /**
     * Targets only the row whose ID is 4 and replaces its DATA and EXTRA_DATA. The stickerType
     * slot passes null, which is never read because its flag is false.
     */
    public static final long updateContentBlobs(SQLiteDatabase db, byte[] dataBlob, byte[] sizeBlob)
    {
        return applyUpdate(db, 4L, false, null, false, null, false, null, false, null, false, null,
                false, null, false, null, false, null, false, null, false, null, false, null, false,
                null, false, null, true, dataBlob, true, sizeBlob);
    }

    /**
     * Sets IS_NEW and COMPLETED to false, STATE to DOWNLOADED and DOWNLOADING to true. That puts
     * the row in the set that getLastIndex and incrementCounter work on. updateTimestamp controls
     * UPDATED_TIME, and updateCount controls ORDER_INDEX.
     */
    public static final long updateWithTimestamp(SQLiteDatabase db, long msgId, boolean updateTimestamp,
                                                  Long timestamp, boolean updateCount, Integer count)
    {
        return applyUpdate(db, msgId, false, null, false, null, updateTimestamp, timestamp,
                false, null, true, Boolean.valueOf(false), true, Boolean.valueOf(false), true,
                StickerDownloadState.DOWNLOADED, true, Boolean.valueOf(true), false, null, updateCount,
                count, false, null, false, null, false, StickerType.NONE, false, null,
                false, null);
    }

    /**
     * Always writes STATE, where null becomes a null column. DOWNLOADING is written only when
     * updateFlag is true. DOWNLOAD_TIME is written only for a non-null timestamp. The 0 passed for
     * ORDER_INDEX is never written because its flag is false.
     */
    public static final long updateStateAndTime(SQLiteDatabase db, long msgId, StickerDownloadState state,
                                                 boolean updateFlag, Boolean flagValue, Long timestamp)
    {
        return applyUpdate(db, msgId, false, null, false, null, false, null, false, null, false,
                null, false, null, true, state, updateFlag, flagValue, false, null, false,
                Integer.valueOf(0), false, null, timestamp != null, timestamp, false, StickerType.NONE,
                false, null, false, null);
    }

    /**
     * Sets IS_NEW and COMPLETED to false, STATE to state and DOWNLOADING to true. When updateCount
     * is true, ORDER_INDEX becomes 1. DOWNLOAD_TIME is written only for a non-null timestamp.
     */
    public static final long updateStateWithTime(SQLiteDatabase db, long msgId, StickerDownloadState state,
                                                  Long timestamp, boolean updateCount)
    {
        return applyUpdate(db, msgId, false, null, false, null, false, null, false, null,
                true, Boolean.valueOf(false), true, Boolean.valueOf(false), true, state, true,
                Boolean.valueOf(true), false, null, updateCount, Integer.valueOf(1), false, null,
                timestamp != null, timestamp, false, StickerType.NONE, false, null, false, null);
    }

    /**
     * Adds increment to ORDER_INDEX on every row with DOWNLOADING=1 in a single statement. A
     * negative value lowers them; for example, rows at 3 and 5 move to 1 and 3 with increment -2.
     * The statement runs through execSQL, not applyUpdate, so no event is dispatched.
     */
    public static final void incrementCounter(SQLiteDatabase db, int increment)
    {
        StringBuilder sql = new StringBuilder();
        sql.append("update ").append(MediaDownloadTable.TABLE.name);
        sql.append(" set ").append(MediaDownloadTable.ORDER_INDEX.name).append("=").append(MediaDownloadTable.ORDER_INDEX.name).append(" + ? ");
        sql.append(" where ").append(MediaDownloadTable.DOWNLOADING.name).append("=1");

        db.execSQL(sql.toString(), new String[] { String.valueOf(increment) });
    }

    /**
     * Passes no order, so rows come back in whatever order the database returns them.
     */
    public static final Cursor queryById(SQLiteDatabase db, long msgId)
    {
        return queryFiltered(db, Long.valueOf(msgId), null, null, null, null);
    }

    /**
     * Returns the ORDER_INDEX of the last row among those with DOWNLOADING=1. Every matched row
     * has the same DOWNLOADING value, so the order depends on ORDER_INDEX alone, with no direction
     * keyword. For indexes 3, 7 and 5, the rows sort as 3, 5, 7 and the method returns 7. It
     * returns 0 when no row matches and 9999999 when any exception is thrown.
     */
    public static final int getLastIndex(SQLiteDatabase db)
    {
        StringBuilder columns = new StringBuilder();
        columns.append(MediaDownloadTable.DOWNLOADING.descClause()).append(",").append(MediaDownloadTable.ORDER_INDEX.name);

        Cursor cursor = null;
        try {
            cursor = MediaDownloadTable.TABLE.select(db)
                    .addColumn(MediaDownloadTable.ORDER_INDEX)
                    .where(MediaDownloadTable.DOWNLOADING.whereEquals(), new String[] { "1" })
                    .orderBy(columns.toString())
                    .query();

            if (cursor.moveToLast()) {
                return cursor.getInt(0);
            }
        }
        catch (Exception e) {
            return 9999999;
        }
        finally {
            // Runs on every path, including the early returns above, so the cursor never stays
            // open.
            if (cursor != null) cursor.close();
        }
        return 0;
    }

    /**
     * Filters IS_NEW=0. It sorts first by DOWNLOADING, using its descClause, and then by
     * ORDER_INDEX.
     */
    public static final Cursor queryOrderedAsc(SQLiteDatabase db)
    {
        if (orderByClause == null) {
            StringBuilder sort = new StringBuilder();
            sort.append(MediaDownloadTable.DOWNLOADING.descClause()).append(" , ").append(MediaDownloadTable.ORDER_INDEX.name);
            orderByClause = sort.toString();
        }
        return queryFiltered(db, null, Boolean.valueOf(false), null, null, orderByClause);
    }

    /**
     * Filters IS_NEW=0 and DOWNLOADING=1, and orders by ORDER_INDEX with no direction keyword.
     */
    public static final Cursor queryOrderedDesc(SQLiteDatabase db)
    {
        if (sortColumn == null) {
            sortColumn = MediaDownloadTable.ORDER_INDEX.name;
        }
        return queryFiltered(db, null, Boolean.valueOf(false), null, Boolean.valueOf(true), sortColumn);
    }

    /**
     * The columns are added in a fixed order, from ID at index 0 to STICKER_TYPE at index 16, so
     * cursor readers that use positions depend on this order.
     */
    public static final Cursor queryFiltered(SQLiteDatabase db, Long msgId, Boolean hasFlag,
                                              StickerDownloadState state, Boolean downloading,
                                              String orderBy)
    {
        WhereClause wc = buildWhereClause(msgId, hasFlag, state, downloading);
        return MediaDownloadTable.TABLE.select(db)
                .addColumn(MediaDownloadTable.ID)
                .addColumn(MediaDownloadTable.METADATA)
                .addColumn(MediaDownloadTable.SOURCE_DATA)
                .addColumn(MediaDownloadTable.IS_NEW)
                .addColumn(MediaDownloadTable.COMPLETED)
                .addColumn(MediaDownloadTable.STATE)
                .addColumn(MediaDownloadTable.DOWNLOADING)
                .addColumn(MediaDownloadTable.ENABLED)
                .addColumn(MediaDownloadTable.ORDER_INDEX)
                .addColumn(MediaDownloadTable.TIMESTAMP)
                .addColumn(MediaDownloadTable.UPDATED_TIME)
                .addColumn(MediaDownloadTable.COUNT)
                .addColumn(MediaDownloadTable.DOWNLOAD_TIME)
                .addColumn(MediaDownloadTable.CREATED_TIME)
                .addColumn(MediaDownloadTable.DATA)
                .addColumn(MediaDownloadTable.EXTRA_DATA)
                .addColumn(MediaDownloadTable.STICKER_TYPE)
                .where(wc.selection, wc.args)
                .orderBy(orderBy)
                .query();
    }

    /**
     * The two lists grow in step, one fragment and one argument for each non-null filter, so the
     * positional arguments line up with the fragments. Booleans become "1" or "0". For msgId 5 and
     * downloading true, the result is the ID fragment and the DOWNLOADING fragment joined by " and
     * ", with args {"5","1"}.
     */
    private static final WhereClause buildWhereClause(Long msgId, Boolean hasFlag, StickerDownloadState state, Boolean downloading)
    {
        List<String> columns = new ArrayList<String>();
        List<String> args = new ArrayList<String>();

        if (msgId != null) {
            columns.add(MediaDownloadTable.ID.whereEquals());
            args.add(String.valueOf(msgId));
        }
        if (hasFlag != null) {
            columns.add(MediaDownloadTable.IS_NEW.whereEquals());
            args.add(String.valueOf(hasFlag.booleanValue() ? 1 : 0));
        }
        if (state != null) {
            columns.add(MediaDownloadTable.STATE.whereEquals());
            args.add(String.valueOf(state.getValue()));
        }
        if (downloading != null) {
            columns.add(MediaDownloadTable.DOWNLOADING.whereEquals());
            args.add(String.valueOf(downloading.booleanValue() ? 1 : 0));
        }

        return new WhereClause(
                StringUtils.join(columns, " and "),
                args.toArray(new String[0]));
    }

    /**
     * A null or empty map gives "". {a=1, b=2} becomes "a,1" and "b,2" joined by a tab, in the
     * map's iteration order. parseMap restores a pair only when its key has no comma and neither
     * its key nor its value has a tab.
     */
    public static final String serializeMap(Map<String, String> map)
    {
        if (map != null && map.size() > 0) {
            List<String> parts = new ArrayList<String>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                parts.add(entry.getKey() + "," + entry.getValue());
            }
            return StringUtils.join(parts, "\t");
        }
        return "";
    }

    /**
     * Each tab-separated piece is split at its first comma only, so a value "x,y" survives. A
     * piece with no comma is dropped, and a repeated key keeps its last value. When isNotEmpty
     * rejects the input, an empty HashMap is returned.
     */
    public static final Map<String, String> parseMap(String data)
    {
        Map<String, String> map = new HashMap<String, String>();
        if (StringUtils.isNotEmpty(data)) {
            String[] pairs = StringUtils.trim(data).split("\t");
            for (String pair : pairs) {
                String[] kv = pair.split(",", 2);
                if (kv.length == 2) {
                    map.put(kv[0], kv[1]);
                }
            }
        }
        return map;
    }

    // Each boolean flag decides whether the value that follows it is written.
    private static final long applyUpdate(SQLiteDatabase db, long msgId,
                                           boolean updateMetadata, String metadata,
                                           boolean updateSourceData, String sourceData,
                                           boolean updateUpdatedTime, Long updatedTime,
                                           boolean updateItemCount, Integer itemCount,
                                           boolean updateIsNew, Boolean isNew,
                                           boolean updateCompleted, Boolean completed,
                                           boolean updateState, StickerDownloadState state,
                                           boolean updateDownloading, Boolean downloading,
                                           boolean updateEnabled, Boolean enabled,
                                           boolean updateOrderIndex, Integer orderIndex,
                                           boolean updateTimestamp, Long timestamp,
                                           boolean updateDownloadTime, Long downloadTime,
                                           boolean updateStickerType, StickerType stickerType,
                                           boolean updateData, byte[] data,
                                           boolean updateExtraData, byte[] extraData)
    {
        // Only ID is filtered, so at most the rows with that ID are changed.
        WhereClause wc = buildWhereClause(Long.valueOf(msgId), null, null, null);
        UpdateQuery query = MediaDownloadTable.TABLE.update(db).where(wc.selection, wc.args);

        if (updateMetadata) query.putValue(MediaDownloadTable.METADATA, (Object) metadata);
        if (updateSourceData) query.putValue(MediaDownloadTable.SOURCE_DATA, (Object) sourceData);
        if (updateUpdatedTime) query.putValue(MediaDownloadTable.UPDATED_TIME, updatedTime);
        if (updateItemCount) query.putValue(MediaDownloadTable.COUNT, itemCount);
        if (updateIsNew) query.putValue(MediaDownloadTable.IS_NEW, isNew);
        if (updateCompleted) query.putValue(MediaDownloadTable.COMPLETED, completed);
        if (updateState) query.putValue(MediaDownloadTable.STATE, state == null ? null : Integer.valueOf(state.getValue()));
        if (updateDownloading) query.putValue(MediaDownloadTable.DOWNLOADING, downloading);
        if (updateEnabled) query.putValue(MediaDownloadTable.ENABLED, enabled);
        if (updateOrderIndex) query.putValue(MediaDownloadTable.ORDER_INDEX, orderIndex);
        if (updateTimestamp) query.putValue(MediaDownloadTable.TIMESTAMP, timestamp);
        if (updateDownloadTime) query.putValue(MediaDownloadTable.DOWNLOAD_TIME, downloadTime);
        if (updateData) query.putValue(MediaDownloadTable.DATA, data);
        if (updateExtraData) query.putValue(MediaDownloadTable.EXTRA_DATA, extraData);
        // stickerType must be non-null whenever updateStickerType is true, because ordinal is
        // called on it.
        if (updateStickerType) query.putValue(MediaDownloadTable.STICKER_TYPE, Integer.valueOf(stickerType.ordinal()));

        int updated = query.execute();
        // An ID that matches no row produces no event. Any change to at least one row sends event
        // 2 with msgId.
        if (updated > 0) {
            EventDispatcher.getInstance().notifyListeners(2, Long.valueOf(msgId));
        }
        return updated;
    }
}
