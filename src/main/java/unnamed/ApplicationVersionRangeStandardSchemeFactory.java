/*
 * Hands out ApplicationVersionRangeStandardScheme objects, a new one per getScheme call; the byte
 * constructor argument is not used.
 */
package unnamed;

final class ApplicationVersionRangeStandardSchemeFactory
        implements SchemeFactory {

    private ApplicationVersionRangeStandardSchemeFactory() {
    }

    ApplicationVersionRangeStandardSchemeFactory(byte ignored) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ApplicationVersionRangeStandardScheme((byte) 0);
    }
}
