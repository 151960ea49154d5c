package unnamed;

public interface Capability {
    /**
     * instance that has no capabilities.
     */
    Capability DEFAULT = new NullCapability();

    /**
     * Returns a measure for the given flags; DEFAULT always returns zero.
     */
    long measure(long flags);

    boolean isEnabled();
}
