package unnamed;

/**
 * Returns a new standard scheme on each call. The args class registers it under pam.
 */
final class GetIdentityIdentifierArgsStandardSchemeFactory implements pal {
    @Override
    public final pak a() {
        return new GetIdentityIdentifierArgsStandardScheme((byte) 0);
    }

    private GetIdentityIdentifierArgsStandardSchemeFactory() {
    }

    GetIdentityIdentifierArgsStandardSchemeFactory(byte ignored) {
        this();
    }
}
