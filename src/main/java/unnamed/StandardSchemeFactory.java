/*
 * Supplies the standard scheme, building a new AggregatedShowcaseRequestStandardScheme on every
 * getScheme call.
 */
package unnamed;

final class StandardSchemeFactory implements SchemeFactory {
    private StandardSchemeFactory() {
    }

    StandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new AggregatedShowcaseRequestStandardScheme((byte) 0);
    }
}
