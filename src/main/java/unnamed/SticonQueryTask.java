/*
 * Answers sticon package and sticon queries, plus two small writes, against the main database and
 * the STICON preference store. compute switches on the request type and fills only the matching
 * field of a new StickerResult; a type not listed returns the result untouched. The read helpers
 * share one pattern: open a readable cursor, map rows through readPackage or readSticker, and
 * close the cursor in finally. confirmNewFlag is the only database write and runs inside a
 * transaction.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.model.PackageInfo;
import jp.quatenex.line.androig.model.Sticon;

public final class SticonQueryTask extends ListenableProgressTask
{
    public static final TaskFactory<StickerRequest, StickerResult> FACTORY = new SticonQueryTaskFactory();

    @Override
    protected final Object compute(Object dummy)
    {
        StickerRequest request = (StickerRequest) dummy;

        // Checked before the switch, so a null request fails with IllegalArgumentException instead
        // of a NullPointerException on request.type.
        if (request == null) {
            throw new IllegalArgumentException("request is null");
        }

        StickerResult result = new StickerResult();

        switch (request.type) {

            case GET_ALL_PACKAGES:
                result.packageList = getResult();
                break;

            case GET_A_STICON_PACKAGE:
                result.packageInfo = getPackageById(request.id);
                break;

            case GET_A_STICON_PACKAGE_BY_STICKER_PKGID:
                result.packageInfo = getPackageByPkgId(request.packageId);
                break;

            case GET_AVAILABLE_STICONS:
                result.stickerList = getStickers(request.id);
                break;

            case GET_A_STION:
                result.sticker = getSticker(request.id, request.stickerIndex);
                break;

            case NOTIFY_CONFIRMED_NEW_FLAG:
                result.count = confirmNewFlag(request.id, request.flag);
                break;

            case SET_SHOW_NEW_BADGE_TO_ESKTAB: {
                // The value is written synchronously with commit, and count is set to 1 to report
                // the write. The GET case reads the same key, defaulting to false.
                SharedPreferences.Editor editor = PrefStoreRegistry.openPrefs(PrefStoreName.STICON).edit();
                editor.putBoolean("snb2et", request.showBadge);
                editor.commit();
                result.count = 1;
                break;
            }

            case GET_SHOW_NEW_BADGE_TO_ESKTAB:
                result.hasNewBadge = PrefStoreRegistry.openPrefs(PrefStoreName.STICON).getBoolean("snb2et", false);
                break;

            default:
                break;
        }

        return result;
    }

    @Override
    protected final void onCancelled(boolean stop)
    {
    }

    SticonQueryTask(StickerRequest request)
    {
        super(request);
    }

    /**
     * Returns every row from queryPositive in cursor order. An empty cursor gives an empty list,
     * never null.
     */
    private static List<PackageInfo> getResult()
    {
        List<PackageInfo> result = new ArrayList<PackageInfo>();
        Cursor cursor = null;

        try {
            cursor = TransferTaskStore.queryPositive(DatabaseManager.getReadableDatabase(DbType.MAIN));
            if (cursor.moveToFirst()) {
                do {
                    result.add(readPackage(cursor));
                }
                while (cursor.moveToNext());
            }
        }
        finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns the package from the first row matching the id, or null when none matches.
     */
    private static PackageInfo getPackageById(int channelId)
    {
        PackageInfo result = null;
        Cursor cursor = null;

        try {
            cursor = TransferTaskStore.queryByIdValue(DatabaseManager.getReadableDatabase(DbType.MAIN), channelId);
            if (cursor.moveToFirst()) {
                result = readPackage(cursor);
            }
        }
        finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Looks up by pkgId through queryByTimestamp and returns the first row, or null when there is
     * none.
     */
    private static PackageInfo getPackageByPkgId(long pkgId)
    {
        PackageInfo result = null;
        Cursor cursor = null;

        try {
            cursor = TransferTaskStore.queryByTimestamp(DatabaseManager.getReadableDatabase(DbType.MAIN), pkgId);
            if (cursor.moveToFirst()) {
                result = readPackage(cursor);
            }
        }
        finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Copies ten columns of the current row into a PackageInfo without moving the cursor. Each int
     * column is read with -1 as readInt's default.
     */
    private static PackageInfo readPackage(Cursor cursor)
    {
        int id = PackageColumns.ID.readInt(cursor, -1);
        int packageVer = PackageColumns.PACKAGE_VER.readInt(cursor, -1);
        int kind = PackageColumns.KIND.readInt(cursor, -1);
        int metaVer = PackageColumns.META_VER.readInt(cursor, -1);
        int status = PackageColumns.STATUS.readInt(cursor, -1);
        int count = PackageColumns.COUNT.readInt(cursor, -1);
        int extra = PackageColumns.EXTRA.readInt(cursor, -1);
        int extra_b = PackageColumns.EXTRA_B.readInt(cursor, -1);
        int time_a = PackageColumns.TIME_A.readInt(cursor, -1);
        int time_b = PackageColumns.TIME_B.readInt(cursor, -1);

        PackageInfo pi = new PackageInfo(id, packageVer);
        pi.kind = kind;
        pi.metaVer = metaVer;
        pi.status = status;
        pi.count = count;
        pi.extra = extra;
        pi.extraB = extra_b;
        pi.timeA = time_a;
        pi.timeB = time_b;

        return pi;
    }

    /**
     * Lists every sticon row for the package in cursor order, or an empty list when there are
     * none.
     */
    private static List<Sticon> getStickers(int channelId)
    {
        List<Sticon> result = new ArrayList<Sticon>();
        Cursor cursor = null;

        try {
            cursor = SendQueueDao.queryByChannel(DatabaseManager.getReadableDatabase(DbType.MAIN), channelId);
            if (cursor.moveToFirst()) {
                do {
                    result.add(readSticker(channelId, cursor));
                }
                while (cursor.moveToNext());
            }
        }
        finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Returns the first row from queryByChannelRange for the package and stickerClass, or null
     * when there is none.
     */
    private static Sticon getSticker(int channelId, int stickerClass)
    {
        Sticon result = null;
        Cursor cursor = null;

        try {
            cursor = SendQueueDao.queryByChannelRange(DatabaseManager.getReadableDatabase(DbType.MAIN), channelId, stickerClass);
            if (cursor.moveToFirst()) {
                result = readSticker(channelId, cursor);
            }
        }
        finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * The Sticon takes the caller's channelId as its package, together with the row's id, order
     * number, sticker id and keyword.
     */
    private static Sticon readSticker(int channelId, Cursor cursor)
    {
        int id      = SendQueueTable.ID.readInt(cursor, -1);
        int index   = SendQueueTable.ORDER_NUM.readInt(cursor, -1);
        int stickId = SendQueueTable.STICKER_ID.readInt(cursor, -1);
        String keyword = SendQueueTable.KEYWORD.readString(cursor);

        Sticon sticon = new Sticon(channelId, id);
        sticon.orderNum = index;
        sticon.stickerId = stickId;
        sticon.keyword = keyword;

        return sticon;
    }

    /**
     * Returns the count from updateFields, cast from long to int, or 0 when no update ran.
     */
    private static int confirmNewFlag(int id, int flag)
    {
        int result = 0;
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
        try {
            DatabaseManager.beginTransaction(db);
            // Stays -1 when no row matches, so a flag of 0 or more still reaches updateFields.
            int oldFlag = -1;

            Cursor cursor = null;
            try {
                cursor = TransferTaskStore.queryByIdValue(db, id);
                if (cursor.moveToFirst()) {
                    oldFlag = PackageColumns.EXTRA.readInt(cursor, -1);
                }
            }
            finally {
                if (null != cursor) {
                    cursor.close();
                }
            }

            // the stored flag is only ever raised
            if (oldFlag < flag) {
                // Only the sixth field pair is set to (true, flag). Every other pair is passed as
                // false with -1.
                result = (int) TransferTaskStore.updateFields(db, id, false, -1, false, -1, false, -1, false, -1, false, -1, true, flag, false, -1, false, -1L, false, -1L);
            }

            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }

        return result;
    }
}
