package unnamed;

/**
 * Creates a {@link RateTable}.
 */
public interface RateTableLoader {
    /**
     * Takes the same label and bounds as RateTableProvider.createRateTable, a lower and an upper
     * value.
     */
    RateTable createCachedRateTable(String label, long minDuration, long maxDuration);
}
