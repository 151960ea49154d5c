package unnamed;

/**
 * Returns a new standard scheme on each call, registered under StandardScheme.
 */
final class GetIdentityIdentifierResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new GetIdentityIdentifierResultStandardScheme((byte) 0);
    }

    private GetIdentityIdentifierResultStandardSchemeFactory() {
    }

    GetIdentityIdentifierResultStandardSchemeFactory(byte ignored) {
        this();
    }
}
