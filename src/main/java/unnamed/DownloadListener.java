/*
 * Callbacks for one image download's completion, byte progress and failure.
 */
package unnamed;

public interface DownloadListener
{
    public void onComplete();

    public void onProgress(int totalBytesDownloaded, int totalBytesRequired);

    public void onFailure();
}
