package unnamed;

/**
 * Returns a new GetSettingsResultTupleScheme on every call; registered under TupleScheme.class.
 */
final class GetSettingsResultTupleSchemeFactory implements SchemeFactory {
    private GetSettingsResultTupleSchemeFactory() {
    }

    /* synthetic */ GetSettingsResultTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetSettingsResultTupleScheme((byte) 0);
    }
}
