/*
 * Checked exception HttpDownloader throws when a CancelCheck2 reports cancellation.
 */
package unnamed;

public class DownloadCancelledException extends Exception {

    private static final long serialVersionUID = 1L;
}
