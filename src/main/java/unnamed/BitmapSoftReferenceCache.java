/*
 * Bitmap cache that holds each bitmap through a SoftReference registered with
 * BitmapRecycler.recycleQueue, so the collector may clear entries under memory pressure. Removing
 * or clearing enqueues the reference by hand and starts the recycler, whose task drains that
 * queue. A lookup that finds a cleared reference drops the entry.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BitmapSoftReferenceCache implements BitmapCache2<BitmapKey> {
   
    private final Map<BitmapKey, SoftReference<Bitmap>> entries = new ConcurrentHashMap<>();

    @Override
    public final Bitmap get(BitmapKey key)
    {
        return lookup(key);
    }

    @Override
    public final void put(BitmapKey key, Bitmap bitmap)
    {
        if ((key == null) || (bitmap == null))
        {
            return;
        }
        else
        {
            // Replacing a key leaves the old reference to the collector. Starting the recycler
            // here also drains references the collector has already queued.
            entries.put(key, new SoftReference<>(bitmap, BitmapRecycler.recycleQueue));
            BitmapRecycler.getInstance().startRecycler();
            return;
        }
    }

    @Override
    public final void remove(BitmapKey key)
    {
        evict(key);
    }

    private void evict(BitmapKey key)
    {
        if (key != null)
        {
            SoftReference softreference = (SoftReference)entries.remove(key);
            // Skips references already queued; only a successful enqueue starts the recycler.
            if (softreference != null && !softreference.isEnqueued() && softreference.enqueue()) {
            	BitmapRecycler.getInstance().startRecycler();
            	return;
            }
        }
    }

    @Override
    public final void clear()
    {
        // Iterates a copy of the keys taken now, so entries put during clearing stay.
        Iterator iterator = (new ArrayList(entries.keySet())).iterator();
        do
        {
            if (iterator.hasNext())
            {
                evict((BitmapKey)iterator.next());
            } else
            {
                return;
            }
        } while (true);
    }

    private Bitmap lookup(BitmapKey bitmapkey)
    {
        // A null key reaches ConcurrentHashMap.get, which throws NullPointerException, unlike put
        // and remove.
        SoftReference softreference = (SoftReference)entries.get(bitmapkey);
        if (softreference != null)
        {
            Bitmap bitmap = (Bitmap)softreference.get();
            if (bitmap != null)
            {
                return bitmap;
            } else
            {
                // The collector cleared the referent; removing the stale entry stops keySet2
                // listing it.
                evict(bitmapkey);
                return null;
            }
        } else
        {
            return null;
        }
    }

    @Override
    public Set<BitmapKey> keySet2()
    {
        // The map's live key view, which changes as entries are put or evicted.
        return entries.keySet();
    }

    @Override
    public String toString()
    {
        long size = 0L;
        SoftReference softreference;
        for (Iterator iterator = (new ArrayList(entries.values())).iterator(); iterator.hasNext(); )
        {
            softreference = (SoftReference)iterator.next();
            if (softreference != null)
            {
                Bitmap bitmap = (Bitmap)softreference.get();
                if (bitmap != null && !bitmap.isRecycled())
                {
                    int rowBytes = bitmap.getRowBytes();
                    size += rowBytes * bitmap.getHeight();
                }
            }
        }

        return (new StringBuilder("BitmapSoftReferenceCache [size=")).append(size).append("]").toString();
    }

}
