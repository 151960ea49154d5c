/*
 * Immutable holder of one enabled flag, set once at construction.
 */
package unnamed;

public final class BooleanOption
{
    public final boolean enabled;
    
    public BooleanOption(final boolean enabled) {
        super();
        this.enabled = enabled;
    }
}
