package unnamed;

/**
 * Returns a new tuple scheme on every call. It is registered under TupleScheme in
 * GetRSAKeyInfoResult.SCHEMES.
 */
final class GetRSAKeyInfoResultTupleSchemeFactory implements SchemeFactory {

    private GetRSAKeyInfoResultTupleSchemeFactory() {
    }

    GetRSAKeyInfoResultTupleSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetRSAKeyInfoResultTupleScheme((byte) 0);
    }
}
