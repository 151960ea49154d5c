package jp.quatenex.line.androig.service.obs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The callbacks of running downloads by key. The first callback registered for a key means a new
 * download; later ones join it. An end (complete, cancelled, error) goes to every callback of the
 * key and removes them all.
 */
public class CallbackRegistry<K, V> {

    private final Map<K, List<DownloadCallback<K, V>>> callbacks = new HashMap<K, List<DownloadCallback<K, V>>>();

    /**
     * Adds callback (null only marks the key as running). Returns true when no download ran for
     * the key yet, so the caller must start one.
     */
    public synchronized boolean register(K key, DownloadCallback<K, V> callback) {
        List<DownloadCallback<K, V>> list = callbacks.get(key);
        boolean first = list == null;
        if (first) {
            list = new ArrayList<DownloadCallback<K, V>>();
            callbacks.put(key, list);
        }
        if (callback != null && !list.contains(callback)) {
            list.add(callback);
        }
        return first;
    }

    /** Removes callback from the key; returns whether it was registered. */
    public synchronized boolean unregister(K key, DownloadCallback<K, V> callback) {
        List<DownloadCallback<K, V>> list = callbacks.get(key);
        return list != null && list.remove(callback);
    }

    public synchronized boolean isRegistered(K key) {
        return callbacks.containsKey(key);
    }

    private synchronized List<DownloadCallback<K, V>> snapshot(K key, boolean remove) {
        List<DownloadCallback<K, V>> list = remove ? callbacks.remove(key) : callbacks.get(key);
        return list == null ? new ArrayList<DownloadCallback<K, V>>() : new ArrayList<DownloadCallback<K, V>>(list);
    }

    public void notifyProgress(K key, long bytesDone, long bytesTotal) {
        for (DownloadCallback<K, V> callback : snapshot(key, false)) {
            callback.onDownloadProgress(key, bytesDone, bytesTotal);
        }
    }

    public void notifyComplete(K key, V result) {
        for (DownloadCallback<K, V> callback : snapshot(key, true)) {
            callback.onDownloadComplete(key, result);
        }
    }

    public void notifyCancelled(K key) {
        for (DownloadCallback<K, V> callback : snapshot(key, true)) {
            callback.onDownloadCancelled(key);
        }
    }

    public void notifyError(K key, Throwable error) {
        for (DownloadCallback<K, V> callback : snapshot(key, true)) {
            callback.onDownloadError(key, error);
        }
    }
}
