/*
 * Background job that records one sticker's size for a package. It writes only when the package's
 * version is at least minVersion, the cached info differs, and the package's download row is not
 * marked updatable. It then refreshes the cache through createStickerInfo and inserts a sticker
 * row, falling back to saveSticker when the insert throws SQLException. Every exception is caught,
 * so any failure simply ends the task.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.common.access.StickerInfo;

final class StickerSaveTask
    implements Runnable
{
    final StickerInfoCache owner;
    private final long stickerId;
    private final long minVersion;
    private final long packageId;
    private final int width;
    private final int height;

    StickerSaveTask(StickerInfoCache infocache, long packageId0, long minVersion0, long stickerId0, int width0, int height0) {
        owner = infocache;
        packageId = packageId0;
        minVersion = minVersion0;
        stickerId = stickerId0;
        width = width0;
        height = height0;
    }

    @Override
    public final void run() {
        boolean updatable = false;
        try {
            float scale;
            long irequired_version = owner.getStickerVersion(packageId, -1L);
            // getStickerVersion gives -1 for a package with no version row unless its id is 1 to
            // 5, so such packages stop here. A minVersion of 3 against a stored 2 also stops here.
            if(irequired_version < minVersion) {
                return;
            }
            StickerInfo stickerinfo = owner.getStickerInfo(stickerId);
            scale = owner.getDensityScale();
            // Compares against values scaled by the same formula createStickerInfo uses, so an
            // unchanged sticker causes no write.
            if(stickerinfo != null && stickerinfo.getStickerId() == stickerId && stickerinfo.getPackageId() == packageId && stickerinfo.getSortOrder() == (int)((float)width * scale) && stickerinfo.getCount() == (int)((float)height * scale)) {
                return;
            }

            SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            Cursor cursor = null;
            try {
                cursor = MediaDownloadDao.queryById(database, packageId);
                if(cursor.moveToFirst()) {
                    updatable = ((Boolean)DownloadTable.UPDATABLE.readBoolean(cursor)).booleanValue();
                }
            } finally {
                if(cursor != null) {
                    cursor.close();
                }
            }
            // A package with no download row also counts as not updatable, so its sticker is
            // written.
            if(!updatable) {
                owner.createStickerInfo(owner.infoCache, stickerId, packageId, width, height);
                try {
                    StickerTable.insertSticker(database, stickerId, packageId, -1, width, height);
                } catch(SQLException e) {
                    StickerTable.saveSticker(database, Long.valueOf(stickerId), false, null, false, null, Integer.valueOf(width), Integer.valueOf(height));
                }
            }
        } catch(Exception e) {
            
        }
    }
}
