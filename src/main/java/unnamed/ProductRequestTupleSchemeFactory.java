/*
 * Supplies a new ProductRequestTupleScheme on every getScheme call; the byte constructor argument
 * is not used.
 */
package unnamed;

final class ProductRequestTupleSchemeFactory implements SchemeFactory {

    private ProductRequestTupleSchemeFactory() {
    }

    ProductRequestTupleSchemeFactory(byte ignored) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ProductRequestTupleScheme((byte) 0);
    }
}
