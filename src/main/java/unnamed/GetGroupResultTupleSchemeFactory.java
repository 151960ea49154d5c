package unnamed;

/**
 * Returns a new tuple scheme on each call. GetGroupResult registers it under pan.
 */
final class GetGroupResultTupleSchemeFactory implements pal {
    @Override
    public final pak a() {
        return new GetGroupResultTupleScheme((byte) 0);
    }

    private GetGroupResultTupleSchemeFactory() {
    }

    GetGroupResultTupleSchemeFactory(byte ignored) {
        this();
    }
}
