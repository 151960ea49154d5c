package unnamed;

/**
 * Returns a new GetSuggestIncrementsArgsStandardScheme on every call; registered under StandardScheme.class.
 */
final class GetSuggestIncrementsArgsStandardSchemeFactory implements SchemeFactory {
    private GetSuggestIncrementsArgsStandardSchemeFactory() {
    }

    /* synthetic */ GetSuggestIncrementsArgsStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetSuggestIncrementsArgsStandardScheme((byte) 0);
    }
}
