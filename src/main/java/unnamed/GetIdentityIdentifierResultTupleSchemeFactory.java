package unnamed;

/**
 * Returns a new tuple scheme on each call, registered under TupleScheme.
 */
final class GetIdentityIdentifierResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new GetIdentityIdentifierResultTupleScheme((byte) 0);
    }

    private GetIdentityIdentifierResultTupleSchemeFactory() {
    }

    GetIdentityIdentifierResultTupleSchemeFactory(byte ignored) {
        this();
    }
}
