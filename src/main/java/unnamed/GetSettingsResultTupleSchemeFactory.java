package unnamed;

/**
 * Returns a new GetSettingsResultTupleScheme on every call; registered under pan.class.
 */
final class GetSettingsResultTupleSchemeFactory implements pal {
    private GetSettingsResultTupleSchemeFactory() {
    }

    /* synthetic */ GetSettingsResultTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final pak a() {
        return new GetSettingsResultTupleScheme((byte) 0);
    }
}
