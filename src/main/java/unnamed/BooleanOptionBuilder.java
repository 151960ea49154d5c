/*
 * Collects an enabled flag through a chainable setter and wraps it in a BooleanOption; if the
 * setter is never called, the flag stays false.
 */
package unnamed;

public final class BooleanOptionBuilder
{
    private boolean enabled;

    public final BooleanOptionBuilder setEnabled(final boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final BooleanOption build() {
        return new BooleanOption(this.enabled);
    }
}
