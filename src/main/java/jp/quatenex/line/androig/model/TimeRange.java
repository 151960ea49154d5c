/*
 * Holds a mutable start and end time; the no-argument constructor leaves both at zero, and either
 * value may be set to anything in any order.
 */
package jp.quatenex.line.androig.model;

public class TimeRange
{
    protected long startTime;
    protected long endTime;

    public TimeRange() {}

    public TimeRange(long start, long end)
    {
        startTime = start;
        endTime = end;
    }

    public final long getStartTime()
    {
        return startTime;
    }

    public final void setStartTime(long time)
    {
        startTime = time;
    }

    public final long getEndTime()
    {
        return endTime;
    }

    public final void setEndTime(long time)
    {
        endTime = time;
    }
}
