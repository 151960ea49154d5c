/*
 * Supplies UnblockContactResult's SCHEMES map with a new standard scheme on each getScheme call.
 * The byte constructor argument is ignored.
 */
package unnamed;

final class UnblockContactResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new UnblockContactResultStandardScheme((byte)0);
    }

    private UnblockContactResultStandardSchemeFactory() {
    }

    UnblockContactResultStandardSchemeFactory(final byte ignored) {
        this();
    }
}
