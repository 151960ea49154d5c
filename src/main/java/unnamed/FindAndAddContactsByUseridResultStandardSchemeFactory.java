/*
 * Supplies the standard scheme for the result struct and builds a new scheme object on every
 * getScheme call. The byte marker constructor ignores its argument.
 */
package unnamed;

final class FindAndAddContactsByUseridResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new FindAndAddContactsByUseridResultStandardScheme((byte) 0);
    }

    private FindAndAddContactsByUseridResultStandardSchemeFactory() {
    }

    FindAndAddContactsByUseridResultStandardSchemeFactory(byte marker) {
        this();
    }
}
