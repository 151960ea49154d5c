package unnamed;

/**
 * Returns a new tuple scheme on each call, registered under pan.
 */
final class GetIdentityIdentifierResultTupleSchemeFactory implements pal {
    @Override
    public final pak a() {
        return new GetIdentityIdentifierResultTupleScheme((byte) 0);
    }

    private GetIdentityIdentifierResultTupleSchemeFactory() {
    }

    GetIdentityIdentifierResultTupleSchemeFactory(byte ignored) {
        this();
    }
}
