/*
 * Snapshot of one sticker download row, read from the cursor's current position.
 * StickerShopSyncTask compares these values with the server's package list to decide what to
 * change. Package id and download state are read with 0 as their default.
 */
package unnamed;

import android.database.Cursor;

final class StickerPackageRecord
{
    final long packageId;
    final boolean isMine;
    final boolean isHidden;
    final boolean isAutoDownload;
    final boolean isShown;
    final StickerDownloadState downloadState;
    final long versionCode;
    final long lastUpdateTime;
    
    /**
     * The cursor must already sit on a row; the constructor neither moves nor closes it.
     */
    StickerPackageRecord(final Cursor cursor) {
        this.packageId = DownloadTable.packageId.getLong(cursor, 0L);
        this.isMine = DownloadTable.isMine.getBoolean(cursor);
        this.isHidden = DownloadTable.isHidden.getBoolean(cursor);
        this.isAutoDownload = DownloadTable.isAutoDownload.getBoolean(cursor);
        this.isShown = DownloadTable.isShown.getBoolean(cursor);
        this.downloadState = StickerDownloadState.fromValue(DownloadTable.downloadState.getInt(cursor, 0));
        this.versionCode = DownloadTable.versionCode.readLong(cursor);
        this.lastUpdateTime = DownloadTable.lastUpdateTime.readLong(cursor);
    }
}
