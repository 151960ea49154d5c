package unnamed;

/**
 * A time source, replaceable for tests.
 */
public interface Clock {
    /** Milliseconds since boot, including deep sleep. */
    long elapsedRealtime();
}
