package unnamed;

/**
 * <p>Provides a {@link RateTable}.</p>
 * 
 * @see RateTable
 */
public interface RateTableProvider
{
    /**
     * Creates a rate table.
     * 
     * @param label the label for the rate table
     * @param duration the start value
     * @param maximum the end value
     */
    RateTable createRateTable(String label, long duration, long maximum);
}
