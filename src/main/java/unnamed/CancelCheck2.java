/*
 * Polled by HttpDownloader during a download; returning true aborts it with
 * DownloadCancelledException.
 */
package unnamed;

public interface CancelCheck2 {

    boolean isCancelled();

}
