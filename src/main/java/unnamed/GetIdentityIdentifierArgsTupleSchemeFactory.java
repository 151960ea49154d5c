package unnamed;

/**
 * Returns a new tuple scheme on each call. The args class registers it under pan.
 */
final class GetIdentityIdentifierArgsTupleSchemeFactory implements pal {
    @Override
    public final pak a() {
        return new GetIdentityIdentifierArgsTupleScheme((byte) 0);
    }

    private GetIdentityIdentifierArgsTupleSchemeFactory() {
    }

    GetIdentityIdentifierArgsTupleSchemeFactory(byte ignored) {
        this();
    }
}
