package unnamed;

/**
 * Returns a new standard scheme on each call. The args class registers it under StandardScheme.
 */
final class GetIdentityIdentifierArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new GetIdentityIdentifierArgsStandardScheme((byte) 0);
    }

    private GetIdentityIdentifierArgsStandardSchemeFactory() {
    }

    GetIdentityIdentifierArgsStandardSchemeFactory(byte ignored) {
        this();
    }
}
