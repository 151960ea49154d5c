package unnamed;

/**
 * Hands out a new SearchCollectionArgsStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class SearchCollectionArgsStandardSchemeFactory implements SchemeFactory {

    SearchCollectionArgsStandardSchemeFactory() {
    }

    SearchCollectionArgsStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new SearchCollectionArgsStandardScheme();
    }
}
