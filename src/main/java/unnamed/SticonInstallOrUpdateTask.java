/*
 * Installs or updates a sticon package in five steps: download its zip, load the zip, read the
 * package metadata, write the package and its sticon rows to the main database, then notify the
 * sticon service. The step field records the current stage so onProgress can map the progress of
 * the child futures onto one overall range. The two future fields let onCancelled cancel whichever
 * child work has started. Any failure triggers touchAsync for the package before it is rethrown.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;
import android.util.SparseArray;

import java.io.File;
import java.util.concurrent.Future;

import jp.quatenex.line.androig.model.SticonPackage;
import jp.quatenex.line.androig.model.Sticon;

public final class SticonInstallOrUpdateTask extends ListenableProgressTask
        implements ProgressListener
{
    public static final TaskFactory<StickerResourceRequest, Void> FACTORY = new SticonInstallOrUpdateTaskFactory();

    private static final String TAG = "Sticon.BO.SticonInstallOrUpdateTask";

    /**
     * Holds the current stage from 1 to 5. Only stages 1 and 2 forward child progress in
     * onProgress.
     */
    private int step = 0;
    private ListenableProgressFuture<StickerResourceRequest, File> downloadTask;
    private ListenableProgressFuture<StickerResourceRequest, Void> metaTask;

    @Override
    protected final Object compute(Object dummy)
            throws Exception
    {
        StickerResourceRequest request = (StickerResourceRequest) dummy;
        return installOrUpdate(request);
    }

    @Override
    protected final void onCancelled(boolean stop)
    {
        // Either future may still be null if cancellation arrives before its stage begins;
        // cancelQuietly skips those.
        cancelQuietly(downloadTask, stop);
        cancelQuietly(metaTask, stop);
    }

    SticonInstallOrUpdateTask(StickerResourceRequest request)
    {
        super(request);
    }

    private Void installOrUpdate(StickerResourceRequest request)
            throws Exception
    {
        Throwable ex;
        try {
            step = 1;

            downloadTask = StickerManager.getInstance().getZipFile(request);

            downloadTask.addProgressListener(this);
            downloadTask.get();

            step = 2;

            metaTask = StickerManager.getInstance().loadZipAsync(request.packageId, request.packageVer, request.metaVer);
            metaTask.addProgressListener(this);
            try {
                metaTask.get();
            }
            catch (Throwable ex2) {
                // The downloaded zip is deleted before rethrowing, so a failed load does not leave
                // it at its cache path.
                ProductFileManager.stickerZipFile(request.packageId, request.packageVer, request.metaVer).delete();
                throw ex2;
            }

            step = 3;

            Pair<SticonPackage, SparseArray<Sticon>> installData;
            try {
                installData = StickerManager.getInstance().loadMetaSync(request.packageId, request.packageVer, request.metaVer);
            }
            catch (Throwable ex2) {
                ProductFileManager.stickerZipFile(request.packageId, request.packageVer, request.metaVer).delete();
                throw ex2;
            }

            // Progress marks between stages are fixed: 0.92 after the metadata, 0.96 after the
            // database write and 1.0 at the end.
            setProgress(0.92f);

            SticonPackage pkg = installData.first;
            long now = pkg.stickerPkgId;
            long deadLine = pkg.stickerPkgVersion;

            // The values named now and deadLine hold the package's stickerPkgId and
            // stickerPkgVersion. The linked sticker package is downloaded only when both are
            // positive.
            if (now > 0 && deadLine > 0) {
                StickerDownloader.getInstance().download(now, deadLine, true, true);
            }

            step = 4;

            SticonPackage pkg2 = installData.first;
            SparseArray<Sticon> sticons = installData.second;

            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
            try {
                DatabaseManager.beginTransaction(db);
                int id = pkg2.packageId;
                int packageVer = pkg2.packageVersion;
                Cursor cursor = null;
                boolean exists;
                boolean newerInstalled;

                // Finds whether a row exists for this package id and whether its stored package
                // version is higher than the one just loaded. -1 is passed as readInt's default.
                try {
                    cursor = TransferTaskStore.queryByIdValue(db, id);
                    exists = cursor.getCount() > 0;
                    newerInstalled = exists && PackageColumns.PACKAGE_VER.readInt(cursor, -1) > packageVer;
                }
                finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // an already installed newer version is left as it is
                if (!newerInstalled) {
                    // An existing row has selected fields updated in place, while a new package
                    // gets a full record.
                    if (exists) {
                        TransferTaskStore.updateFields(db, id, true, pkg2.packageVersion, true, request.packageVer, false, -1, true, request.metaVer, false, -1, false, -1, false, -1, true, pkg2.stickerPkgId, true,
                                pkg2.stickerPkgVersion);
                    }
                    else {
                        TransferTaskStore.updateRecord(db, id, pkg2.packageVersion, request.packageVer, pkg2.metaVersion, request.metaVer, pkg2.newVersion, pkg2.newVersion, pkg2.orderNum, pkg2.stickerPkgId, pkg2.stickerPkgVersion);
                    }

                    SendQueueDao.countByChannel(db, id);

                    // Inserts one row per sticon in the loaded SparseArray, in index order.
                    for (int i = 0; i < sticons.size(); ++i) {
                        Sticon sticon = sticons.valueAt(i);
                        SendQueueDao.insertRecord(db, id, sticon.packageId, sticon.orderNum, sticon.stickerId, sticon.keyword);
                    }

                    // Reached only when no newer version is stored. Otherwise the finally block
                    // ends the transaction without marking it successful.
                    db.setTransactionSuccessful();
                }
            }
            finally {
                db.endTransaction();
            }
            setProgress(0.96f);

            StickerManager.getInstance().prefetchZip(request.packageId, request.packageVer);
            BitmapCache.clearCache();

            step = 5;
            ServiceLocator.getSticon().updateRange("sticonshop", String.valueOf(request.packageId), request.packageVer,
                    0x10);
            setProgress(1.0f);

            return null;
        }
        catch (Throwable tx) {
            ex = tx;
        }

        ServiceLocator.getSticon().touchAsync("sticonshop", String.valueOf(request.packageId), request.packageVer);
        // Exceptions pass through unchanged, while Errors and other Throwables are wrapped in a
        // RuntimeException.
        if (ex instanceof Exception) {
            throw (Exception) ex;
        }
        throw new RuntimeException(ex);
    }

    private static void cancelQuietly(Future<?> task, boolean stop)
    {
        if (task != null) {
            task.cancel(stop);
        }
    }

    @Override
    public final void onProgress(float progress)
    {
        // Stage 1 maps child progress to the range 0 to 0.75, and stage 2 maps it to 0.75 to 0.90.
        // For example, a zip load at 0.5 reports 0.75 + 0.15 × 0.5 = 0.825. Later stages set
        // progress directly.
        switch (step) {
            case 1:
                setProgress(progress * 0.75f);
                break;
            case 2:
                setProgress(0.75f + (0.15f * progress));
                break;
            default:
                break;
        }
    }
}
