/*
 * Fetches a package's tab-on and tab-off images and returns them as a Pair, with the on file first
 * and the off file second. compute starts both requests through StickerManager.getZipFile before
 * waiting on either. It keeps both futures in fields so onCancelled can cancel them.
 */
package unnamed;

import android.util.Pair;

import java.io.File;
import java.util.concurrent.ExecutionException;

public final class SticonTabImageTask extends ListenableProgressTask
{
    public static TaskFactory<StickerResourceRequest, Pair<File, File>> FACTORY = new SticonTabImageTaskFactory();

    private ListenableProgressFuture<StickerResourceRequest, File> tabOnTask;
    private ListenableProgressFuture<StickerResourceRequest, File> tabOffTask;

    @Override
    protected final Object compute(Object dummy)
            throws InterruptedException, ExecutionException
    {
        StickerResourceRequest request = (StickerResourceRequest) dummy;

        StickerManager stickerManager = StickerManager.getInstance();
        int packageId = request.packageId;
        int packageVer = request.packageVer;
        tabOnTask = stickerManager.getZipFile(new StickerResourceRequest(StickerFileType.TAB_ON_IMAGE, packageId, packageVer));
        tabOffTask = stickerManager.getZipFile(new StickerResourceRequest(StickerFileType.TAB_OFF_IMAGE, packageId, packageVer));

        // Waits on the on-image future first, then the off-image one. A failure in either throws
        // ExecutionException out of compute.
        File tabOnFile = tabOnTask.get();
        File tabOffFile = tabOffTask.get();

        return new Pair<File, File>(tabOnFile, tabOffFile);
    }

    @Override
    protected final void onCancelled(boolean stop)
    {
        cancelQuietly(tabOnTask, stop);
        cancelQuietly(tabOffTask, stop);
    }

    SticonTabImageTask(StickerResourceRequest request)
    {
        super(request);
    }

    /**
     * Skips a future that is still null because compute has not created it yet.
     */
    private static void cancelQuietly(ListenableProgressFuture<?, ?> future, boolean stop)
    {
        if (future != null) {
            future.cancel(stop);
        }
    }
}
