/*
 * Returns a new CloseProximityMatchResultStandardScheme per getScheme call; the byte constructor
 * is the only one callable from the package.
 */
package unnamed;

final class CloseProximityMatchResultStandardSchemeFactory implements SchemeFactory {
    private CloseProximityMatchResultStandardSchemeFactory() {
    }

    /* synthetic */ CloseProximityMatchResultStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new CloseProximityMatchResultStandardScheme((byte) 0);
    }
}
