package unnamed;

/**
 * Rate data for a session. The rate for a given time can be looked up with
 * {@link #getRateAt(long)}.
 */
public interface RateTable
{
    /** Empty rate table. */
    RateTable EMPTY = new EmptyRateTable();

    /**
     * Returns the rate for the given time.
     */
    int getRateAt(long remainingSeconds);

    /**
     * Returns the label of this rate table.
     */
    String getLabel();

    /**
     * Returns the start of this rate table.
     */
    abstract long getStart();

    /**
     * Returns the end of this rate table.
     */
    abstract long getEnd();
}
