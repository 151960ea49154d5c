package unnamed;

/**
 * Returns a new tuple scheme on every call. It is registered under pan in
 * GetRSAKeyInfoResult.SCHEMES.
 */
final class GetRSAKeyInfoResultTupleSchemeFactory implements pal {

    private GetRSAKeyInfoResultTupleSchemeFactory() {
    }

    GetRSAKeyInfoResultTupleSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final pak a() {
        return new GetRSAKeyInfoResultTupleScheme((byte) 0);
    }
}
