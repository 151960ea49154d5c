/*
 * Maps a sticon size in pixels to an adjusted display size and stores the answer per input in a
 * static SparseIntArray guarded by the class lock, so every span built for the same size reuses
 * one computation.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.util.SparseIntArray;

import unnamed.DisplayUtils;

public class SizeCache
{
    /**
     * Lower bound for every result, computed once from 15 dp when the class loads.
     */
    private static final int minSize = DisplayUtils.dpToPx(15F);
    private static SparseIntArray sizeCache = new SparseIntArray();

    // Enlarges sizes near the reference size, keeps a minimum and caches the result per input
    public static final int getAdjustedSize(int i)
    {
        int j;
        synchronized (SizeCache.class)
        {
            // -1 marks a missing entry, and any value that is not above zero is treated as
            // missing.
            j = sizeCache.get(i, -1);
        }
        if (j <= 0)
        {
            synchronized (SizeCache.class)
            {
                // Checked again under the lock, so two threads that missed together compute and
                // store the value only once.
                j = sizeCache.get(i, -1);
                if (j <= 0)
                {
                    // f is the distance in dp from 20.5 dp. For example, 16 dp gives f = 4.5, so
                    // 3.5 - 1.75 = 1.75 dp is added; at f = 9 the addition falls to 0.
                    float f = Math.abs(20.5F - DisplayUtils.pxToDp(i));
                    if (f < 9F)
                    {
                        j = DisplayUtils.dpToPx(3.5F - 0.3888889F * f) + i;
                    } else
                    {
                        j = i;
                    }
                    // Applies to every result, so any size still below 15 dp after this step comes
                    // out as minSize.
                    if (j < minSize)
                    {
                        j = minSize;
                    }
                    sizeCache.put(i, j);
                }
            }
        }
        return j;
    }
}
