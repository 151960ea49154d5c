package unnamed;

/**
 * When called from HttpDownloader, maxCount is the response content length and may be -1.
 */
public interface ProgressListener4 {

    /**
     * This is called synchronously from the downloading thread, so the
     * listener should return as quickly as possible.
     *
     * @param currentCount
     *            current downloaded size.
     * @param maxCount
     *            entire size of data.
     */
    void onProgress(long currentCount, long maxCount);

}
