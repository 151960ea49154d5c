package unnamed;

/**
 * Returns a new GetSuggestIncrementsArgsTupleScheme on every call; registered under TupleScheme.class.
 */
final class GetSuggestIncrementsArgsTupleSchemeFactory implements SchemeFactory {
    private GetSuggestIncrementsArgsTupleSchemeFactory() {
    }

    /* synthetic */ GetSuggestIncrementsArgsTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetSuggestIncrementsArgsTupleScheme((byte) 0);
    }
}
