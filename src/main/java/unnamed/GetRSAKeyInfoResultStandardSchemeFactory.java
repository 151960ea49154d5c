package unnamed;

/**
 * Returns a new standard scheme on every call. It is registered under pam in
 * GetRSAKeyInfoResult.SCHEMES.
 */
final class GetRSAKeyInfoResultStandardSchemeFactory implements pal {

    private GetRSAKeyInfoResultStandardSchemeFactory() {
    }

    GetRSAKeyInfoResultStandardSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final pak a() {
        return new GetRSAKeyInfoResultStandardScheme((byte) 0);
    }
}
