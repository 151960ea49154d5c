/*
 * Builds a new CloseProximityMatchArgsStandardScheme on each getScheme call; outside the class
 * only the byte constructor can create the factory.
 */
package unnamed;

final class CloseProximityMatchArgsStandardSchemeFactory implements SchemeFactory {
    
        private CloseProximityMatchArgsStandardSchemeFactory() {
    }

    /* synthetic */ CloseProximityMatchArgsStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new CloseProximityMatchArgsStandardScheme((byte) 0);
    }
}
