package unnamed;

/**
 * Returns a new GetSuggestIncrementsArgsTupleScheme on every call; registered under pan.class.
 */
final class GetSuggestIncrementsArgsTupleSchemeFactory implements pal {
    private GetSuggestIncrementsArgsTupleSchemeFactory() {
    }

    /* synthetic */ GetSuggestIncrementsArgsTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final pak a() {
        return new GetSuggestIncrementsArgsTupleScheme((byte) 0);
    }
}
