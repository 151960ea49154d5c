package unnamed;

/**
 * Listens to a download: hears its progress, and sets the buffer size, which is also how many
 * bytes go by between two progress reports.
 */
public interface DownloadOptions {

    /** Called on the download's thread after each chunk. */
    void onProgress(ProgressInfo progress);

    /** Bytes read at a time. */
    int getBufferSize();

    /** Bytes between two progress reports: the buffer size unless an implementation says otherwise. */
    default int getNotifyBytes() {
        return getBufferSize();
    }
}
