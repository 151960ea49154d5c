package unnamed;

final class CategoryItemStandardSchemeFactory implements SchemeFactory {
    private CategoryItemStandardSchemeFactory() {
    }

    // Used by CategoryItem; the argument carries no data.
    CategoryItemStandardSchemeFactory(byte ignored) {
        this();
    }

    @Override
    public final IScheme a() {
        // Every call returns a new scheme.
        return new CategoryItemStandardScheme((byte)0);
    }
}
