package unnamed;

/**
 * Hands out a new ProductSearchSummaryTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class ProductSearchSummaryTupleSchemeFactory implements SchemeFactory {

    ProductSearchSummaryTupleSchemeFactory() {
    }

    ProductSearchSummaryTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ProductSearchSummaryTupleScheme();
    }
}
