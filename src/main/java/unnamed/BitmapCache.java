/*
 * Keeps process-wide bitmap caches in memory: one for sticon images, keyed by versioned id and
 * bounded by total entry size, and one for other images keyed by BitmapKey. getBitmap looks in
 * memory first, then decodes a bundled drawable resource found through StickerCache2 and stores
 * the result; putBitmap lets loader tasks add images decoded from files. Caching is switched on or
 * off once, at construction, from the system low-memory flag; when it is off, lookups miss and
 * puts are dropped. preload runs a PreloadTask on the shared pool and cancels the one before it,
 * so only the latest list keeps loading.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;
import java.util.concurrent.Executor;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.SticonId;
import jp.quatenex.line.androig.model.VersionedSticonId;
import jp.quatenex.line.androig.util.ThreadPools;

public class BitmapCache
{
    /**
     * Set once when the singleton is built; if memory was low at that moment, no image is cached
     * for the life of the process.
     */
    private final boolean cacheEnabled;

    private final LruCache2<VersionedSticonId, Bitmap> memoryCache;

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile BitmapCache instance;
    
    private Executor executor = ThreadPools.getSharedPool();
    
    /**
     * Cap is the smaller of the fixed value and a tenth of maxMemory; e.g. a 33554432-byte heap
     * gives 3355443, while a 268435456-byte heap gives 26843545, so 4036800 is used.
     */
    private int maxSize = Math.min(4036800, (int)(Runtime.getRuntime().maxMemory() * 0.1));
    
    /**
     * Latest preload task, swapped under the lock on this in preload.
     */
    private PreloadTask preloadTask;
    
    private BitmapCache()
    {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager)ApplicationHolder.getApplication().getSystemService("activity")).getMemoryInfo(info);
        this.cacheEnabled = !info.lowMemory;
        // Field initializers run before this body, so maxSize already holds its computed cap here.
        memoryCache = new BitmapLruCache(this, this.maxSize);
    }

    public static final BitmapCache getInstance()
    {
        if(instance == null)
        {
            synchronized(BitmapCache.class)
            {
                if(instance == null)
                {
                    instance = new BitmapCache();
                }
            }
        }

        return instance;
    }

    public static final void clearCache()
    {
        getInstance().memoryCache.evictAll();
    }

    /**
     * Returns null when nothing is cached and there is no bundled resource or it fails to decode;
     * the resource path is tried even when caching is off.
     */
    public final Bitmap getBitmap(VersionedSticonId item)
    {
        Bitmap bmp = null;
        if(cacheEnabled)
        {
            bmp = this.memoryCache.get(item);
        }

        if(bmp == null)
        {
            int resId = StickerCache2.getInstance().getDrawableResId(item.packageId, item.packageVersion, item.sticonCode);
            // A result of zero or less means no bundled drawable exists for this id.
            if(resId > 0)
            {
                bmp = BitmapFactory.decodeResource(ApplicationHolder.getApplication().getResources(), resId);
                if(bmp != null)
                {
                    if(cacheEnabled)
                    {
                        memoryCache.put(item, bmp);
                    }
                }
            }    
        }
        
        return bmp;
    }

    /**
     * Profile, group and other images by key, kept apart from the sticon images and, like them,
     * only when memory was not low at start.
     */
    private final BitmapLruCache2 keyedCache = BitmapLruCache2.createDefault();

    public final Bitmap get(BitmapKey key)
    {
        return cacheEnabled ? keyedCache.get(key) : null;
    }

    public final void put(BitmapKey key, Bitmap bitmap)
    {
        if(cacheEnabled && bitmap != null)
        {
            keyedCache.put(key, bitmap);
        }
    }

    public final void remove(BitmapKey key)
    {
        // Not gated by cacheEnabled; with caching off nothing was stored, so removal finds
        // nothing.
        keyedCache.remove(key);
    }

    public final void putBitmap(VersionedSticonId item, Bitmap bitmap)
    {
        if(cacheEnabled)
        {
            memoryCache.put(item, bitmap);
        }
    }
    
    /**
     * A null or empty list returns early and leaves any running preload untouched.
     */
    public final void preload(List<? extends SticonId> items)
    {
        if(items == null || items.size() == 0)
        {
            return;
        }
        
        PreloadTask task = null;
        PreloadTask oldTask = null;
        // Swapping under the lock gives each concurrent caller a different previous task to
        // cancel.
        synchronized(this)
        {
            oldTask = preloadTask;
            preloadTask = task = new PreloadTask(items);
        }
        
        if(oldTask != null)
        {
            // The old task checks this flag before each item, so it stops at its next item rather
            // than mid-decode.
            oldTask.cancelled = true;
        }
        
        executor.execute(task);
    }

}
