package unnamed;

final class CategoryItemTupleSchemeFactory implements SchemeFactory {
    private CategoryItemTupleSchemeFactory() {
    }

    // Used by CategoryItem; the argument carries no data.
    CategoryItemTupleSchemeFactory(byte ignored) {
        this();
    }

    @Override
    public final IScheme a() {
        // Every call returns a new scheme.
        return new CategoryItemTupleScheme((byte)0);
    }
}
