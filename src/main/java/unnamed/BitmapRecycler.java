/*
 * Singleton that keeps at most one RecycleTask running on the thread pool to drain the shared
 * recycleQueue, which BitmapSoftReferenceCache registers its references with.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.ReferenceQueue;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class BitmapRecycler {
    
    static final ReferenceQueue<Bitmap> recycleQueue = new ReferenceQueue<>();
    private static final BitmapRecycler instance = new BitmapRecycler();
    volatile RecycleTask recycler;

    private BitmapRecycler()
    {
    }

    public static BitmapRecycler getInstance()
    {
        return instance;
    }

    public final void startRecycler()
    {
        // Checked again under the lock on this. RecycleTask nulls recycler when it ends, so a
        // later call starts a fresh task.
        if (recycler == null)
        {
            synchronized (this)
            {
                if (recycler != null)
                {
                    return;
                }
                recycler = new RecycleTask(this);
            }
            ExecutorType executorType = ExecutorType.BASEACTIVITY;
            ThreadPools.execute(recycler);
        }
    }

}
