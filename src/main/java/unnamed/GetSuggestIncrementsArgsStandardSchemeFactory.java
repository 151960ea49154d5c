package unnamed;

/**
 * Returns a new GetSuggestIncrementsArgsStandardScheme on every call; registered under pam.class.
 */
final class GetSuggestIncrementsArgsStandardSchemeFactory implements pal {
    private GetSuggestIncrementsArgsStandardSchemeFactory() {
    }

    /* synthetic */ GetSuggestIncrementsArgsStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final pak a() {
        return new GetSuggestIncrementsArgsStandardScheme((byte) 0);
    }
}
