package unnamed;

import java.io.File;

/**
 * One download of a url into a file, made by FileDownloader with its shared managers.
 */
public final class FileDownloadRequest<P> extends BasicDownloader<P, File> {

    public FileDownloadRequest(String url_, P param_, DownloadOptions options_) {
        super(url_, param_, options_);
    }

    /** Downloads (or takes from the cache) on this thread; the file, or null when cancelled. */
    public final File execute() {
        return download2();
    }
}
