/*
 * Runs sticker, sticon and kaomoji history requests as a background task against the main
 * database. compute checks the request's operation and either records one use, reads the recent
 * list, counts rows of one history type, or deletes all sticon history rows of a package.
 * Recording happens in one transaction that refreshes or inserts the row and then trims that
 * type's history to its cap of 80 stickers, 80 sticons or 20 kaomoji. Sticker reads join history
 * rows with sticker and package tables, while sticon keys are split back into package and code.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.model.SticonId;

public final class HistoryRequestProcessor extends ListenableProgressTask
{

    /**
     * Factory that builds one new processor per request.
     */
    protected static TaskFactory<HistoryRequest, HistoryResult> INSTANCE_UNUSED = new HistoryRequestProcessorFactory();

    @Override
    protected final Object compute(Object o)
    {
        HistoryRequest historyRequest = (HistoryRequest) o;
        // A null request fails before any database access.
        if (historyRequest == null) {
            throw new IllegalArgumentException("Request is null.");
        }

        // Each operation returns a HistoryResult; an operation not handled below raises
        // IllegalArgumentException.
        switch (historyRequest.operation) {
            case ADD:
                // add
                return addHistory(historyRequest);

            case GET_HISTORIES:
                // getHistories
                return getHistories(historyRequest);

            case GET_COUNT:
                // getCount
                HistoryResult historyResult2 = new HistoryResult();
                SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);

                // For a history type with no case here the count is left unset.
                switch (historyRequest.type) {

                    case STICKER:
                        historyResult2.count = RecordQueries.countRecords(database, StickerType.STICKER);
                        break;

                    case STICON:
                        historyResult2.count = RecordQueries.countRecords(database, StickerType.STICON);
                        break;

                    case KAOMOJI:
                        historyResult2.count = RecordQueries.countRecords(database, StickerType.KAOMOJI);
                        break;
                }
                return historyResult2;

            case DELETE_STICON_HISTORY_BY_PACKAGE_ID:
                // removeByPackage
                HistoryResult historyResult3 = new HistoryResult();
                SticonId sticonId2 = historyRequest.sticonPackage;
                // Without a package id nothing is deleted and the result carries the unset count.
                if (sticonId2 != null) {
                    SQLiteDatabase writableDatabase2 = DatabaseManager.getWritableDatabase2(DbType.MAIN);
                    long packageIdAsLong = sticonId2.packageId;
                    String searchExpression = EskHistoryTable.TYPE.whereClause() + " and " + EskHistoryTable.KEY.name +  " like ? escape \'" + '$' + "\'";

                    // keys of this package start with "<packageId>_"; '_' is escaped with '$'
                    String[] strings = new String[] { String.valueOf(StickerType.STICON.getValue()), packageIdAsLong + "$_%"};
                    // In LIKE an unescaped '_' matches any single character, so with '$' as escape
                    // the pattern for package 12 is 12$_%, which matches key 12_5 but not 123_5;
                    // count takes the value returned by execute.
                    historyResult3.count =
                            EskHistoryTable.SCHEMA.delete(writableDatabase2)
                                         .where(searchExpression, strings)
                                         .execute();
                }

                return historyResult3;

            default:
                throw new IllegalArgumentException("RequestType was unknown. requestType=" + historyRequest.operation);
        }
    }

    HistoryRequestProcessor(HistoryRequest param)
    {
        super(param);
    }

    /**
     * Cancellation needs no cleanup here; the cursors and transaction opened in this class are
     * closed in finally blocks.
     */
    @Override
    protected final void onCancelled(boolean interrupted)
    {
    }

    /**
     * Adds history to db.
     **/
    private static HistoryResult addHistory(HistoryRequest historyRequest)
    {
        int histroyMax = 0;
        StickerType stickerType = null;
        String historyKey = null;

        // Any exception while deriving the key, such as a sticon request without a package, is
        // swallowed, leaving the key null so the check below rejects the request.
        try {
            switch (historyRequest.type) {

                case STICKER:
                    historyKey = String.valueOf(historyRequest.stickerId);
                    stickerType = StickerType.STICKER;
                    // Cap handed to the trim step at the end of the transaction.
                    histroyMax = 80;
                    break;

                case STICON:
                    SticonId sticonId = historyRequest.sticonPackage;
                    // Sticon keys join package id and sticon code with '_', so package 12 and code
                    // 5 give 12_5; the delete and read paths depend on this format.
                    historyKey = sticonId.packageId + "_" + sticonId.sticonCode;
                    stickerType = StickerType.STICON;
                    histroyMax = 80;
                    break;

                case KAOMOJI:
                    historyKey = historyRequest.text;
                    stickerType = StickerType.KAOMOJI;
                    histroyMax = 20;
                    break;
            }
        } catch (Throwable e) {
            // ignore.
        }

        if (historyKey == null || stickerType == null) {
            throw new IllegalArgumentException("HistoryType or HistoryKey is null.");
        }

        boolean registerable = true;

        SQLiteDatabase writableDatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        try {
            // The registration check, the upsert and the trim run in one transaction; if an
            // exception occurs or the sticon package is not registered, it ends without being
            // marked successful.
            DatabaseManager.beginTransaction(writableDatabase);

            // a sticon is only recorded when its package is registered
            if (stickerType == StickerType.STICON) {
                SticonId sticonId = historyRequest.sticonPackage;
                long packageId = sticonId.packageId;
                Cursor eskoPackageCursor = null;
                boolean registered = false;

                try {
                    eskoPackageCursor = TransferTaskStore.queryByTimestamp(writableDatabase, packageId);

                    // The package counts as registered only when a row exists and its downloaded
                    // version is zero or more, with -1 as the fallback passed to getInt.
                    if (eskoPackageCursor.moveToFirst()) {
                        long downloadTransferData = PackageColumns.downloadedPackageVersion.getInt(eskoPackageCursor, -1);
                        if (downloadTransferData >= 0) {
                            registered = true;
                        }
                    }
                } finally {
                    if (eskoPackageCursor != null) {
                        eskoPackageCursor.close();
                    }
                }

                if (!registered) {
                    // An unregistered package leaves nothing written; no exception is raised.
                    registerable = false;
                }
            }


            if (registerable) {
                String eskHistorySearchExpression = EskHistoryTable.TYPE.whereClause() + " AND " + EskHistoryTable.KEY.whereClause();
                String[] strings = new String[] { String.valueOf(stickerType.getValue()), historyKey };

                boolean hasHistory = false;
                Cursor cursor = null;

                try {
                    cursor = EskHistoryTable.SCHEMA.select(writableDatabase)
                                          .addColumn(EskHistoryTable.CREATED_TIME)
                                          .where(eskHistorySearchExpression, strings)
                                          .query();
                    // Only whether a row with this type and key exists matters; the selected time
                    // column is not read.
                    hasHistory = cursor.moveToFirst();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // An existing entry only has its time refreshed, so repeated use keeps one row per
                // type and key, carrying the latest time.
                if (hasHistory) {
                    EskHistoryTable.SCHEMA.update(writableDatabase)
                                 .putValue(EskHistoryTable.CREATED_TIME, new Date(System.currentTimeMillis()))
                                 .where(eskHistorySearchExpression, strings)
                                 .execute();
                } else {
                    EskHistoryTable.SCHEMA.insert(writableDatabase)
                                 .putValue(EskHistoryTable.TYPE, Integer.valueOf(stickerType.getValue()))
                                 .putValue(EskHistoryTable.KEY, historyKey)
                                 .putValue(EskHistoryTable.CREATED_TIME, new Date(System.currentTimeMillis()))
                                 .insert();
                }

                // 表示件数を超えたデータを削除
                RecordQueries.deleteOlderThan(writableDatabase, stickerType, histroyMax);

                // Marked successful only after the trim, so the upsert and the trim commit
                // together.
                writableDatabase.setTransactionSuccessful();
            }
        } finally {
            writableDatabase.endTransaction();
        }

        HistoryResult historyResult = new HistoryResult();
        historyResult.count = 1;

        return historyResult;
    }

    /**
     * Fetch and return histories.
     */
    private static HistoryResult getHistories(HistoryRequest historyRequest)
    {
        // Types without a case leave every list field of the result unset.
        HistoryResult historyResult = new HistoryResult();
        SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);

        switch (historyRequest.type) {

            case STICKER:
                historyResult.stickers = queryStickers(readableDatabase);
                break;

            case STICON: {
                List<String> histories = RecordQueries.queryIds(readableDatabase, StickerType.STICON, 80);

                List<jp.quatenex.line.androig.model.SticonId> sticonIds = new ArrayList<jp.quatenex.line.androig.model.SticonId>();
                for (String string : histories) {
                    try {
                        // Keys are split on '_' back into package id and code, so 12_5 gives
                        // package 12 and code 5; entries whose parts are not integers are skipped.
                        String[] transfer = string.split("[_]");
                        sticonIds.add(new jp.quatenex.line.androig.model.SticonId(Integer.parseInt(transfer[0]), Integer.parseInt(transfer[1])));
                    } catch (NumberFormatException e) {
                        // ignore.
                    }
                }

                historyResult.sticonPackages = sticonIds;
                break;
            }

            case KAOMOJI:
                // Kaomoji keys are the text itself, so they are returned as strings without
                // parsing.
                historyResult.strings = RecordQueries.queryIds(readableDatabase, StickerType.KAOMOJI, 20);
                break;

            default:
                break;
        }

        return historyResult;
    }

    /**
     * 直近の履歴順で表示件数分のスタンプ情報を取得
     */
    private static List<StickerInfo> queryStickers(SQLiteDatabase readableDatabase)
    {
        // 履歴表データ
        StringBuilder query = new StringBuilder();
        // History rows of the type bound to ? are matched to stickers by key equal to sticker id,
        // then joined to the download table on package id for the resource type; newest first, at
        // most 80 rows.
        query.append("select ").append("s.").append(StickerTable2.PACKAGE_ID.name)
                              .append(",").append("s.").append(StickerTable2.STICKER_ID.name)
                              .append(",").append("s.").append(StickerTable2.IMAGE_WIDTH.name)
                              .append(",").append("s.").append(StickerTable2.IMAGE_HEIGHT.name)
                              .append(",").append("s.").append(StickerTable2.ORDER_NUM.name)
                              .append(",").append("v.").append(DownloadTable.RESOURCE_TYPE.name)
                              .append(" from ")
                              .append(EskHistoryTable.SCHEMA.name).append(" h ").append(" join ")
                              .append(StickerTable2.SCHEMA.name).append(" s on ")
                              .append("h.").append(EskHistoryTable.TYPE.name).append("=?")
                              .append(" and ")
                              .append("h.").append(EskHistoryTable.KEY.name).append("=s.").append(StickerTable2.STICKER_ID.name)
                              .append(" join ")
                              .append(DownloadTable.SCHEMA.name).append(" v on v.")
                              .append(DownloadTable.PACKAGE_ID.name).append("=s.").append(StickerTable2.PACKAGE_ID.name)
                              .append(" order by h.")
                              .append(EskHistoryTable.CREATED_TIME.name)
                              .append(" desc")
                              .append(" limit 80");

        Cursor cursor = null;
        // The only bound argument is the sticker type value for the h.type=? placeholder.
        String[] typeArgs = { String.valueOf(StickerType.STICKER.getValue()) };
        List<StickerInfo> stickerInfos = new ArrayList<StickerInfo>();

        try {
            cursor = readableDatabase.rawQuery(query.toString(), typeArgs);

            if (cursor.moveToFirst()) {
                do {

                    long currentPackageId = StickerTable2.PACKAGE_ID.readLong(cursor, -1L);
                    // The timestamp comes from the sticker info cache for the row's package, with
                    // -1 as the fallback passed in, not from the query.
                    long stickerTimestamp = StickerInfoCache.getInstance().getStickerVersion(currentPackageId, -1L);

                    StickerInfo stickerInfo = new StickerInfo();
                    stickerInfo.setStickerId(StickerTable2.STICKER_ID.readLong(cursor, -1L));
                    stickerInfo.setTimestamp(stickerTimestamp);
                    stickerInfo.setSortOrder(StickerTable2.IMAGE_WIDTH.readInt(cursor, 0));
                    stickerInfo.setCount(StickerTable2.IMAGE_HEIGHT.readInt(cursor, 0));
                    stickerInfo.setPackageId(currentPackageId);
                    // The resource type code from the download table is mapped through fromCode,
                    // with NONE's ordinal as the fallback passed to getInt.
                    stickerInfo.setType(jp.quatenex.line.androig.common.access.StickerType.fromCode(DownloadTable.RESOURCE_TYPE.getInt(cursor, jp.quatenex.line.androig.common.access.StickerType.NONE.ordinal())));
                    stickerInfos.add(stickerInfo);
                } while (cursor.moveToNext() || cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // An empty history yields an empty list, never null.
        return stickerInfos;
    }
}
