/*
 * Subclass of PayActionChecker whose isEnabled answer is a boolean fixed at construction and not
 * changed afterwards. The package-visible constructor discards its byte argument and delegates to
 * the private one.
 */
package unnamed;

final class FlaggedAccessor extends PayActionChecker {

    private final boolean enabled;

    // package-visible entry to the private constructor
    FlaggedAccessor(final IndexFinder indexFinder, final boolean enabled, final byte ignored) {
      this(indexFinder, enabled);
    }

    private FlaggedAccessor(final IndexFinder indexFinder, final boolean enabled) {
      super(indexFinder);
      this.enabled = enabled;
    }

    @Override
    protected final boolean isEnabled() {
      return enabled;
    }
}
