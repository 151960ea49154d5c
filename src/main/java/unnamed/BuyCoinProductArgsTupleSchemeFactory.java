/*
 * Returns a new BuyCoinProductArgsTupleScheme on every getScheme call; the byte constructor
 * argument is ignored.
 */
package unnamed;

final class BuyCoinProductArgsTupleSchemeFactory implements SchemeFactory {
    private BuyCoinProductArgsTupleSchemeFactory() {
    }

    BuyCoinProductArgsTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new BuyCoinProductArgsTupleScheme((byte) 0);
    }
}
