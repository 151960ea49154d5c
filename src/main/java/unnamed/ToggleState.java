/*
 * Immutable holder of one boolean, fixed at construction and read through getEnabled.
 */
package unnamed;

public final class ToggleState
{
    private final boolean enabled;
    
    public ToggleState(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public final boolean getEnabled() {
        return this.enabled;
    }
}
