package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Small helpers of the media player: four-character codes, sorted-array searches, scaling
 * without overflow, and the platform level.
 */
public final class FourCcUtil
{
    /** The platform's API level. */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private FourCcUtil()
    {
    }

    /** The characters of the string (up to four) packed big-endian into an int. */
    public static int fourCcToInt(String code)
    {
        int result = 0;
        for (int i = 0; i < code.length(); i++)
        {
            result = (result << 8) | code.charAt(i);
        }
        return result;
    }

    /** A single-thread executor whose thread has the given name. */
    public static ExecutorService newExecutor(final String threadName)
    {
        return Executors.newSingleThreadExecutor(new ThreadFactory()
        {
            @Override
            public Thread newThread(Runnable r)
            {
                return new Thread(r, threadName);
            }
        });
    }

    public static int ceilDivide(int numerator, int denominator)
    {
        return (numerator + denominator - 1) / denominator;
    }

    public static int[] toArray(List<Integer> list)
    {
        if (list == null)
        {
            return null;
        }
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++)
        {
            array[i] = list.get(i);
        }
        return array;
    }

    /** value * multiplier / divisor, avoiding overflow where one divides the other. */
    public static long scale(long value, long multiplier, long divisor)
    {
        if (divisor >= multiplier && divisor % multiplier == 0)
        {
            return value / (divisor / multiplier);
        }
        if (divisor < multiplier && multiplier % divisor == 0)
        {
            return value * (multiplier / divisor);
        }
        return (long)(value * ((double)multiplier / divisor));
    }

    /** Same as {@link #binarySearchFloor}. */
    public static int binarySearch(long[] a, long key, boolean inclusive, boolean stayInBounds)
    {
        return binarySearchFloor(a, key, inclusive, stayInBounds);
    }

    /**
     * The index of the largest element less than (or, when inclusive, equal to) key; -1 when there
     * is none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] a, long key, boolean inclusive, boolean stayInBounds)
    {
        int low = 0;
        int high = a.length - 1;
        while (low <= high)
        {
            int mid = (low + high) >>> 1;
            if (a[mid] < key || (inclusive && a[mid] == key))
            {
                low = mid + 1;
            }
            else
            {
                high = mid - 1;
            }
        }
        return stayInBounds ? Math.max(0, high) : high;
    }

    /** The index of the smallest element greater than or equal to key; a.length when there is none. */
    public static int binarySearchCeil(long[] a, long key)
    {
        int low = 0;
        int high = a.length - 1;
        while (low <= high)
        {
            int mid = (low + high) >>> 1;
            if (a[mid] < key)
            {
                low = mid + 1;
            }
            else
            {
                high = mid - 1;
            }
        }
        return low;
    }
}
