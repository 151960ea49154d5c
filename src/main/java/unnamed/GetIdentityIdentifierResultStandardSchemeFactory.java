package unnamed;

/**
 * Returns a new standard scheme on each call, registered under pam.
 */
final class GetIdentityIdentifierResultStandardSchemeFactory implements pal {
    @Override
    public final pak a() {
        return new GetIdentityIdentifierResultStandardScheme((byte) 0);
    }

    private GetIdentityIdentifierResultStandardSchemeFactory() {
    }

    GetIdentityIdentifierResultStandardSchemeFactory(byte ignored) {
        this();
    }
}
