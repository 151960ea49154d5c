package unnamed;

/**
 * Returns a new GetSettingsArgsTupleScheme on every call; registered under TupleScheme.class.
 */
final class GetSettingsArgsTupleSchemeFactory implements SchemeFactory {
    private GetSettingsArgsTupleSchemeFactory() {
    }

    /* synthetic */ GetSettingsArgsTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetSettingsArgsTupleScheme((byte) 0);
    }
}
