/*
 * Returns a new BuyCoinProductArgsStandardScheme on every getScheme call; the byte constructor
 * argument is ignored.
 */
package unnamed;

final class BuyCoinProductArgsStandardSchemeFactory implements SchemeFactory {
    private BuyCoinProductArgsStandardSchemeFactory() {
    }

    BuyCoinProductArgsStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new BuyCoinProductArgsStandardScheme((byte) 0);
    }
}
