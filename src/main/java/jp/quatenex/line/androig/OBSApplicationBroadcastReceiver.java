/*
 * Routes download results from the broadcasts this receiver handles to the callbacks registered
 * for each request id. addCallback files a callback under the request's id. Success, cancellation
 * and failure call every callback of that id once and then drop the id, while progress calls them
 * and keeps them. Upload events use a separate map keyed the same way. Every handler locks the
 * callback map, so registration and delivery never interleave.
 */
package jp.quatenex.line.androig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.obs.FailureReason;
import jp.quatenex.line.androig.obs.OBSBroadcastManager$OBSBroadcastReceiver;
import jp.quatenex.line.androig.obs.service.OBSDownloadRequest;

public class OBSApplicationBroadcastReceiver extends OBSBroadcastManager$OBSBroadcastReceiver
{
    /**
     * Maps a request id to its callbacks in registration order. The map is concurrent, but the
     * lists are plain ArrayLists, so they are only touched inside synchronized(pendingCallbacks).
     */
    private Map<String, List<DownloadCallback>> pendingCallbacks;
    /**
     * Keyed by id like pendingCallbacks and guarded by the same lock.
     */
    private Map<String, List<Object>> pendingListeners;

    public OBSApplicationBroadcastReceiver()
    {
        pendingCallbacks = new ConcurrentHashMap<String, List<DownloadCallback>>();
        pendingListeners = new ConcurrentHashMap<String, List<Object>>();
    }

    /**
     * Several callbacks can wait on one id, and the first one creates the list; request must be
     * non-null because its id is read directly.
     */
    final protected void addCallback(OBSDownloadRequest request, DownloadCallback callback)
    {
        synchronized (this.pendingCallbacks)
        {
            List<DownloadCallback> callbackList = pendingCallbacks.get(request.getId());
            if (callbackList == null)
            {
                callbackList = new ArrayList<DownloadCallback>();
                pendingCallbacks.put(request.getId(), callbackList);
            }
            callbackList.add(callback);
        }
    }

    @Override
    final protected void onDownloadSuccess(String id, String path)
    {
        // Callbacks run while the lock is held, so a registration from another thread waits until
        // delivery ends. A callback must not add a callback for the same id while it is being
        // called, because that list is being iterated.
        synchronized (this.pendingCallbacks)
        {
            List<DownloadCallback> callbackList = pendingCallbacks.get(id);
            if (callbackList != null)
            {
                Iterator<DownloadCallback> iter = callbackList.iterator();
                while (iter.hasNext())
                {
                    ((DownloadCallback)iter.next()).onFileReady(path);
                }
                // Removing the id after delivery makes success a one-time event: later events for
                // this id find no callbacks, and a new addCallback starts a fresh list.
                pendingCallbacks.remove(id);
            }
        }
    }

    /**
     * Cancellation reaches callbacks as onComplete, with no path and no error, and then the id is
     * dropped.
     */
    @Override
    final protected void onDownloadCanceled(String id)
    {
        synchronized (this.pendingCallbacks)
        {
            List<DownloadCallback> callbackList = pendingCallbacks.get(id);
            if (callbackList != null)
            {
                Iterator<DownloadCallback> iter = callbackList.iterator();
                while (iter.hasNext())
                {
                    ((DownloadCallback)iter.next()).onComplete();
                }
                pendingCallbacks.remove(id);
            }
        }
    }

    @Override
    final protected void onDownloadFailed(String id, FailureReason err)
    {
        synchronized (this.pendingCallbacks)
        {
            List<DownloadCallback> callbackList = pendingCallbacks.get(id);
            if (callbackList != null)
            {
                Iterator<DownloadCallback> iter = callbackList.iterator();
                while (iter.hasNext())
                {
                    ((DownloadCallback)iter.next()).onError(err);
                }
                pendingCallbacks.remove(id);
            }
        }
    }

    /**
     * The id is kept, so progress can be reported any number of times before a final event;
     * current 300 and total 1000 calls onProgress(300, 1000) on each waiting callback.
     */
    @Override
    final protected void onDownloadProgress(String id, long current, long total)
    {
        synchronized (this.pendingCallbacks)
        {
            List<DownloadCallback> callbackList = pendingCallbacks.get(id);
            if (callbackList != null)
            {
                Iterator<DownloadCallback> iter = callbackList.iterator();
                while (iter.hasNext())
                {
                    ((DownloadCallback)iter.next()).onProgress(current, total);
                }
            }
        }
    }

    @Override
    final protected void onUploadSuccess(String id)
    {
        synchronized (this.pendingCallbacks)
        {
            List<Object> listeners = pendingListeners.get(id);
            if (listeners != null)
            {
                for (Object listener : listeners)
                {
                }
                // A finished upload drops the id's listener list, as do cancellation and failure;
                // upload progress keeps it.
                pendingListeners.remove(id);
            }
        }
    }

    @Override
    final protected void onUploadCanceled(String id)
    {
        synchronized (this.pendingCallbacks)
        {
            List<Object> listeners = pendingListeners.get(id);
            if (listeners != null)
            {
                for (Object listener : listeners)
                {
                }
                pendingListeners.remove(id);
            }
        }
    }

    @Override
    final protected void onUploadFailed(String id)
    {
        synchronized (this.pendingCallbacks)
        {
            List<Object> listeners = pendingListeners.get(id);
            if (listeners != null)
            {
                for (Object listener : listeners)
                {
                }
                pendingListeners.remove(id);
            }
        }
    }

    @Override
    final protected void onUploadProgress(String id)
    {
        synchronized (this.pendingCallbacks)
        {
            List<Object> listeners = pendingListeners.get(id);
            if (listeners != null)
            {
                for (Object listener : listeners)
                {
                }
            }
        }
    }
}
