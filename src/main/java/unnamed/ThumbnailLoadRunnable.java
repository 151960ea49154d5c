/*
 * Downloads one stored object, as a thumbnail or full size, into a local directory, then reports
 * the file path to the main thread. The local file name comes from ObsFileLocator using the object
 * path plus an optional suffix. Any outcome is handed to ThumbnailResultRunnable through the
 * owner's mainHandler.
 */
package unnamed;

import java.io.File;

import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.obs.ObsFileLocator;

final class ThumbnailLoadRunnable implements Runnable {
    final LineAppBridge owner;
    final String path;
    final boolean thumbnail;
    final ThumbnailCallback callback;

    ThumbnailLoadRunnable(LineAppBridge bridge, String path_, boolean thumbnail_, ThumbnailCallback callback_) {
        this.owner = bridge;
        this.path = path_;
        this.thumbnail = thumbnail_;
        this.callback = callback_;
    }

    @Override
    public final void run() {
        String objectPath = this.path;
        String suffix = "";
        // Thumbnails get the ".thumb" suffix so they don't share a file name with the full-size
        // download.
        if(this.thumbnail) {
            suffix = ".thumb";
        }

        String fileName = ObsFileLocator.getFileName(objectPath, suffix);
        File directory = null;
        try {
            // If getDirectory throws MovieException, the directory stays null and the download is
            // still attempted.
            directory = ObsFileLocator.getDirectory();
        }
        catch(MovieException e) {
        }

        Downloader2<Object, File> download = Downloader.download(RequestFactory.buildDownloadRequest(this.path, this.thumbnail ? MediaVariant.THUMBNAIL : MediaVariant.FULL, false), new DownloadRequest(null, directory, fileName), true, null);
        Exception error = null;
        String resultPath = null;
        try {
            File file = download.getResult();
            // A null or missing file leaves resultPath null without setting error. That case is
            // reported as success=true with a null path.
            if(file != null && file.exists()) {
                resultPath = file.getAbsolutePath();
            }
        }
        catch(Exception e) {
            error = e;
        }

        this.owner.mainHandler.post(new ThumbnailResultRunnable(this, error, resultPath));
    }
}
