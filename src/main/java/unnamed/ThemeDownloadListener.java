package unnamed;

/**
 * Follows the download of a theme (or other shop product) package.
 */
public interface ThemeDownloadListener
{
    /**
     * The download ended: error is null on success, otherwise why it failed or was cancelled.
     */
    void onComplete(ThemeDownloadKey task, ProductDetailWrapper product, Throwable error);

    /**
     * progress runs from 0 to 1; the last value is the total size (or speed) the task reports.
     */
    void onProgress(ThemeDownloadKey task, float progress, long total);
}
