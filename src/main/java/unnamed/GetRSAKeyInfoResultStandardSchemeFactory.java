package unnamed;

/**
 * Returns a new standard scheme on every call. It is registered under StandardScheme in
 * GetRSAKeyInfoResult.SCHEMES.
 */
final class GetRSAKeyInfoResultStandardSchemeFactory implements SchemeFactory {

    private GetRSAKeyInfoResultStandardSchemeFactory() {
    }

    GetRSAKeyInfoResultStandardSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetRSAKeyInfoResultStandardScheme((byte) 0);
    }
}
