/*
 * Capability with nothing enabled: measure returns 0 for any flags.
 */
package unnamed;

final class NullCapability implements Capability {

    @Override
    public final long measure(final long flags) {
        return 0;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

}
