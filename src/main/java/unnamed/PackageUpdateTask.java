/*
 * Checks one sticker package against StickerInfoCache and, when the given version and timestamp
 * call for an update, decides whether to download it fresh, queue an update or force a download
 * that is already queued. It reads the installed version, downloaded flag and download state from
 * the MAIN database, then acts through the StickerDownloader singleton.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

final class PackageUpdateTask implements Runnable
{
    private final long packageId;
    private final long version;
    private final long timestamp;
    
    PackageUpdateTask(final long packageId, final long version, final long timestamp) {
        this.packageId = packageId;
        this.version = version;
        this.timestamp = timestamp;
    }
    
    @Override
    public final void run() {
        final boolean updateRequired = StickerInfoCache.getInstance().isUpdateRequired(this.version, this.timestamp);
        if (updateRequired) {
            // Exceptions from the database or the downloader are swallowed, and the task then ends
            // without acting.
            try {
                final SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
                final StickerDownloadState needDownload = StickerDownloadState.NEED_DOWNLOAD;
                boolean downloaded = false;
                long installedVersion = 0L;
                boolean found = false;
                StickerDownloadState state = null;
                Cursor cursor = null;
                try {
                    // Only the first row is read; the finally block closes the cursor even if a
                    // read throws.
                    final Cursor queryById = MediaDownloadDao.queryById(database, this.packageId);
                    cursor = queryById;
                    if (queryById.moveToFirst()) {
                        installedVersion = DownloadTable.versionColumn.readLong(queryById);
                        downloaded = DownloadTable.downloadedColumn.readBoolean(queryById);
                        state = StickerDownloadState.fromValue(DownloadTable.stateColumn.readInt(queryById, -1));
                        found = true;
                    }
                }
                finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // With no row, the package is downloaded from scratch. An older installed version
                // is queued for update only if it is fully downloaded, and downloaded again
                // otherwise. At the same or a newer version, the download is forced only if the
                // package is already queued. For example, installed 3 with downloaded true and
                // state DOWNLOADED, requested 5, calls queueUpdate; installed 5, requested 5 and
                // not queued does nothing.
                if (!found) {
                    StickerDownloader.getInstance().requestDownload(this.packageId, this.version, true);
                }
                else if (installedVersion < this.version) {
                    if (downloaded && state == StickerDownloadState.DOWNLOADED) {
                        StickerDownloader.getInstance().queueUpdate(this.packageId, this.version);
                    }
                    else {
                        StickerDownloader.getInstance().requestDownload(this.packageId, this.version, true);
                    }
                }
                else if (StickerDownloader.getInstance().isQueued(this.packageId)) {
                    StickerDownloader.getInstance().requestDownloadForced(this.packageId, this.version, true, true);
                }
            }
            catch (Exception ex) {}
        }
    }
}
