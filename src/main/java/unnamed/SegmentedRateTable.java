/*
 * A rate table over two ascending arrays of time points. getRateAt counts the breakpoints strictly
 * before the given time and subtracts the limits strictly before it. Both counts come from
 * binarySearch, which returns the index of the last element below the target.
 */
package unnamed;

final class SegmentedRateTable implements RateTable
{
    final long[] breakpoints;
    final long[] limits;
    private final String label;
    private final long start;
    private final long end;

    SegmentedRateTable(String label, long start, long end, long[] breakpoints, long[] limits)
    {
        this.label = label;
        this.start = start;
        this.end = end;
        this.breakpoints = breakpoints;
        this.limits = limits;
    }

    // index of the last element smaller than target, or -1
    private static int binarySearch(long target, long[] array, int start, int end)
    {
        while (start >= 0 && array.length > end)
        {
            if (end - start > 1)
            {
                int temp = (start + end) / 2;
                if (array[temp] >= target)
                    end = temp - 1;
                else
                    start = temp;
            }
            else
            {
                // With two or fewer candidates left, end and start are checked directly. For
                // [10,20,30] and target 25, start settles at 1; array[2]=30 is not below 25 but
                // array[1]=20 is, so 1 is returned.
                if (array[end] >= target)
                {
                    if (array[start] < target)
                        end = start;
                    else
                        end = -1;
                }
                return end;
            }
        }
        return -1;
    }

    @Override
    public String getLabel()
    {
        return label;
    }

    @Override
    public long getStart()
    {
        return start;
    }

    @Override
    public long getEnd()
    {
        return end;
    }

    @Override
    public int getRateAt(long ms)
    {
        int rate = 0;
        // Math.max keeps end at 0 for an empty array, where the loop condition fails at once and
        // -1 results.
        int breakpointIndex = binarySearch(ms, breakpoints, 0, Math.max(breakpoints.length - 1, 0));
        if (breakpointIndex >= 0)
        {
            int limitIndex = binarySearch(ms, limits, 0, Math.max(limits.length - 1, 0));
            // Breakpoints [0,100,200] and limits [150] at 180 give indexes 1 and 0, so the rate is
            // 1: two breakpoints passed minus one limit.
            if (limitIndex < 0)
                rate = breakpointIndex + 1;
            else
                rate = breakpointIndex - limitIndex;
        }
        return rate;
    }
}
