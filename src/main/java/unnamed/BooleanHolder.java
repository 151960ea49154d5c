/*
 * Immutable holder for one boolean, fixed at construction.
 */
package unnamed;

public final class BooleanHolder
{
    private final boolean enabled;

    public BooleanHolder(final boolean v) {
        enabled = v;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
