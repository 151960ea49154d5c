/*
 * Drains BitmapRecycler.recycleQueue, recycling each bitmap still reachable and not yet recycled.
 * It then clears its owner's recycler field so the next startRecycler call launches a new task.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;

import jp.quatenex.line.androig.util.ThreadTask;

final class RecycleTask implements Runnable, ThreadTask
{
    final BitmapRecycler owner;

    RecycleTask(BitmapRecycler recycler)
    {
        owner = recycler;
    }

    @Override
    public final void run()
    {
        try
        {
            Bitmap bitmap;
            do
            {
                // poll does not block, so the loop ends once the queue is empty.
                Reference reference = BitmapRecycler.recycleQueue.poll();
                if (reference == null)
                    break;
                bitmap = (Bitmap)reference.get();
                if (bitmap != null && !bitmap.isRecycled())
                {
                    bitmap.recycle();
                }
            } while (true);
        }
        finally
        {
            // Clears the field even if recycle throws, under the lock startRecycler checks.
            synchronized (owner)
            {
                owner.recycler = null;
            }
        }
    }
}
