package unnamed;

/**
 * Returns a new tuple scheme on each call. The args class registers it under TupleScheme.
 */
final class GetIdentityIdentifierArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new GetIdentityIdentifierArgsTupleScheme((byte) 0);
    }

    private GetIdentityIdentifierArgsTupleSchemeFactory() {
    }

    GetIdentityIdentifierArgsTupleSchemeFactory(byte ignored) {
        this();
    }
}
