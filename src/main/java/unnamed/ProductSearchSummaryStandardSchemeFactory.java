package unnamed;

/**
 * Hands out a new ProductSearchSummaryStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class ProductSearchSummaryStandardSchemeFactory implements SchemeFactory {

    ProductSearchSummaryStandardSchemeFactory() {
    }

    ProductSearchSummaryStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ProductSearchSummaryStandardScheme();
    }
}
