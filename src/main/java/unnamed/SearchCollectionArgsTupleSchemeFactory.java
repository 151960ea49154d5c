package unnamed;

/**
 * Hands out a new SearchCollectionArgsTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class SearchCollectionArgsTupleSchemeFactory implements SchemeFactory {

    SearchCollectionArgsTupleSchemeFactory() {
    }

    SearchCollectionArgsTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new SearchCollectionArgsTupleScheme();
    }
}
