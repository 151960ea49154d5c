/*
 * Keeps an in-memory set of ids marked as downloaded, plus a list of listeners told whenever the
 * set is marked or cleared. scheduleStickerSave asks StickerInfoCache whether an update is needed
 * and, if so, runs a PackageUpdateTask on the shared executor.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import jp.quatenex.line.androig.activity.shop.sticker.StickerDataCache;
import jp.quatenex.line.androig.util.ThreadPools;

public final class StickerMessageManager
{
    private static final StickerMessageManager instance = new StickerMessageManager();
    private final Executor executor = ThreadPools.getExecutor();
    /**
     * A synchronized set, so ids can be marked and checked from different threads without extra
     * locking.
     */
    private final Set<Long> downloadedIds = Collections.synchronizedSet(new HashSet());
    private List<StickerMessageListener> listeners = Collections.synchronizedList(new ArrayList());

    private StickerMessageManager()
    {
    }

    public static StickerMessageManager getInstance()
    {
        return instance;
    }

    public final void scheduleStickerSave(long packageId, long previousVersion, long version)
    {
        StickerInfoCache stickerinfocache = StickerInfoCache.getInstance();
        if(stickerinfocache.isUpdateRequired(previousVersion, version)) {
            PackageUpdateTask packageupdatetask = new PackageUpdateTask(packageId, previousVersion, version);
            executor.execute(packageupdatetask);
        }
    }

    public final void markDownloaded(long stickerId)
    {
        // Also drops the id from StickerDataCache before listeners are told.
        downloadedIds.add(stickerId);
        StickerDataCache.getInstance().removeProduct(stickerId);
        // The size check skips the lock when nobody listens. Iteration holds the list's own lock,
        // as Collections.synchronizedList requires for iterating, and addListener and
        // removeListener take the same lock.
        if(listeners.size() > 0) {
            synchronized(listeners) {
                for(Iterator iterator = listeners.iterator(); iterator.hasNext();) {
                    StickerMessageListener listener = (StickerMessageListener)iterator.next();
                    // A failing listener is logged and skipped, so the rest are still notified.
                    try {
                        listener.onChanged();
                    } catch(Exception exception) {
                        Log.w("StickerMessageBO", "failed call lilstener method.", exception);
                    }
                }
            }
        }
    }

    /**
     * Notifies listeners the same way as markDownloaded, and does so even when the set was already
     * empty.
     */
    public final void clearDownloaded() {
        downloadedIds.clear();
        if(listeners.size() > 0) {
            synchronized(listeners) {
                for(Iterator iterator = listeners.iterator(); iterator.hasNext();) {
                    StickerMessageListener stickermessagelistener = (StickerMessageListener)iterator.next();
                    try {
                        stickermessagelistener.onChanged();
                    } catch(Exception exception) {
                        Log.w("StickerMessageBO", "failed call listener method.", exception);
                    }
                }
            }
        }
    }

    /**
     * False for any id not marked since the last clear.
     */
    public final boolean isDownloaded(long packageId) {
        return downloadedIds != null && downloadedIds.contains(packageId);
    }

    /**
     * Unlike marking and clearing, this does not notify listeners.
     */
    public final void unmarkDownloaded(long packageId) {
        if(downloadedIds != null && downloadedIds.contains(packageId)) {
            downloadedIds.remove(packageId);
        }
    }

    public final int getDownloadedCount() {
        return downloadedIds.size();
    }

    public final void addListener(StickerMessageListener stickermessagelistener) {
        synchronized(listeners) {
            listeners.add(stickermessagelistener);
        }
    }

    public final void removeListener(StickerMessageListener stickermessagelistener) {
        synchronized(listeners) {
            listeners.remove(stickermessagelistener);
        }
    }
}
