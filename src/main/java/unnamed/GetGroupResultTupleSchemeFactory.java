package unnamed;

/**
 * Returns a new tuple scheme on each call. GetGroupResult registers it under TupleScheme.
 */
final class GetGroupResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new GetGroupResultTupleScheme((byte) 0);
    }

    private GetGroupResultTupleSchemeFactory() {
    }

    GetGroupResultTupleSchemeFactory(byte ignored) {
        this();
    }
}
