package jp.quatenex.line.androig.service.obs;

/**
 * Follows one download, keyed by K, that ends with a V: progress while it runs, then exactly one
 * of complete, cancelled or error. Called on the download's thread.
 */
public interface DownloadCallback<K, V> {

    void onDownloadProgress(K key, long bytesDone, long bytesTotal);

    void onDownloadComplete(K key, V result);

    void onDownloadCancelled(K key);

    void onDownloadError(K key, Throwable error);
}
