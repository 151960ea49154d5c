/*
 * Serves as RateTable.EMPTY: the label is "" and start, end and every rate lookup are 0.
 */
package unnamed;

final class EmptyRateTable implements RateTable
{
    @Override
    public String getLabel()
    {
        return "";
    }

    @Override
    public long getStart()
    {
        return 0L;
    }

    @Override
    public long getEnd()
    {
        return 0L;
    }

    @Override
    public int getRateAt(long ms)
    {
        return 0;
    }
}
