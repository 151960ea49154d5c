/*
 * Downloads one sticon resource file into its local cache location and returns that file. compute
 * hands the request to downloadSticonFile, which maps the resource type to a remote URL and a
 * destination file. It then runs the transfer through Downloader, with this task supplying the
 * download options and receiving progress. The active downloader is kept in a field so onCancelled
 * can cancel it. Key-image and zip downloads are also reported to StatisticsReporter as start, end
 * or error.
 */
package unnamed;

import java.io.File;

public final class SticonDownloadTask extends ListenableProgressTask implements
        DownloadOptions
{
    private static final String TAG = "Sticon.BO.DonwloadTask";

    public static TaskFactory<StickerResourceRequest, File> FACTORY = new SticonDownloadTaskFactory();

    /**
     * Stays null until downloadSticonFile starts the transfer, which is why onCancelled checks it
     * before cancelling.
     */
    private Downloader2<Object, File> downloader;

    @Override
    protected final Object compute(Object dummy)
            throws Exception
    {
        StickerResourceRequest request = (StickerResourceRequest) dummy;
        return downloadSticonFile(request);
    }

    @Override
    protected final void onCancelled(boolean stop)
    {
        // Copies the field to a local so that the null check and cancel act on the same reference.
        Downloader2<Object, File> downloader1 = downloader;
        if (downloader1 != null)
            downloader1.cancel();
    }

    SticonDownloadTask(StickerResourceRequest request)
    {
        super(request);
    }

    private File downloadSticonFile(StickerResourceRequest request)
            throws Exception
    {
        String url = null;
        final File destination;

        // Each of the five resource types yields a URL. Key images also need sticonCode, zip and
        // meta JSON need metaVer, and tab images need only the package id and version.
        switch (request.resourceType) {
            case KEY_IMAGE:
                url = SticonUrlBuilder.keyImageUrl(request.packageId,
                        request.packageVer, request.sticonCode);
                break;

            case ZIP:
                url = SticonUrlBuilder.zipUrl(request.packageId,
                        request.packageVer, request.metaVer);
                break;

            case META_JSON:
                url = SticonUrlBuilder.metaJsonUrl(request.packageId,
                        request.packageVer, request.metaVer);
                break;

            case TAB_ON_IMAGE:
                url = SticonUrlBuilder.tabOnUrl(request.packageId,
                        request.packageVer);
                break;

            case TAB_OFF_IMAGE:
                url = SticonUrlBuilder.tabOffUrl(request.packageId,
                        request.packageVer);
                break;
        }

        // The destination follows the same split by type. Any other type falls to default and
        // leaves destination null.
        switch (request.resourceType) {
            case KEY_IMAGE:
                destination = ProductFileManager.stickerHexFile(
                        request.packageId, request.packageVer,
                        request.sticonCode);
                break;

            case ZIP:
                destination = ProductFileManager.stickerZipFile(
                        request.packageId, request.packageVer, request.metaVer);
                break;

            case META_JSON:
                destination = ProductFileManager.stickerMjFile(
                        request.packageId, request.packageVer, request.metaVer);
                break;

            case TAB_ON_IMAGE:
                destination = ProductFileManager.stickerTnFile(
                        request.packageId, request.packageVer);
                break;

            case TAB_OFF_IMAGE:
                destination = ProductFileManager.stickerTfFile(
                        request.packageId, request.packageVer);
                break;

            default:
                destination = null;
        }

        // A resource type not handled above leaves one of the two values null and is rejected
        // here, before any download is set up.
        if (url == null || destination == null) {
            throw new IllegalArgumentException(
                    "Url or DownloadDestination are null.");
        }

        // The downloader receives the destination's parent directory and file name separately
        // rather than the full path.
        DownloadRequest request1 = new DownloadRequest(null,
                destination.getParentFile(), destination.getName());

        // Checked before the transfer starts, so a task that was cancelled during setup throws
        // CancelException without calling Downloader.
        if (cancelled) {
            throw new CancelException();
        }

        MediaType type;
        String keyImageUrl;

        // only key images and packages are reported to the statistics
        if (request.resourceType == StickerFileType.KEY_IMAGE) {
            type = MediaType.EMOTICON;
            keyImageUrl = url;
        }
        else if (request.resourceType == StickerFileType.ZIP) {
            type = MediaType.EMOTICON_PACKAGE;
            keyImageUrl = url;
        }
        else {
            type = null;
            keyImageUrl = null;
        }

        // Start is reported before the download. End is reported with the downloaded file's length
        // after getResult returns. Error is reported with the thrown exception, which is then
        // rethrown unchanged.
        try {
            if (type != null && keyImageUrl != null) {
                StatisticsReporter.getInstance().reportStart(url);
            }

            downloader = Downloader.download(url, request1, true, this);

            // Any exception from getResult is reported by the catch below and then propagates out
            // of compute.
            File file = downloader.getResult();

            if (type != null && keyImageUrl != null) {
                StatisticsReporter.getInstance().reportEnd(type,
                         url, file.length());
            }

            return file;
        }
        catch (Exception t) {
            if (type != null && keyImageUrl != null) {
                StatisticsReporter.getInstance().reportError(type,
                         url, t);
            }
            throw t;
        }
    }

    @Override
    public final int getBufferSize()
    {
        // Supplies an 8192-byte buffer size to the downloader through DownloadOptions.
        return 8192;
    }

    @Override
    public final void onProgress(ProgressInfo progress)
    {
        // Progress is current divided by total; for example, 4096 of 16384 gives 0.25. The float
        // cast keeps the integer division from truncating to 0, and a null update is ignored.
        if (progress != null)
            setProgress((float) progress.getCurrent() / progress.getTotal());
    }
}
