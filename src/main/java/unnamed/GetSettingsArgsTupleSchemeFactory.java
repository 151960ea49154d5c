package unnamed;

/**
 * Returns a new GetSettingsArgsTupleScheme on every call; registered under pan.class.
 */
final class GetSettingsArgsTupleSchemeFactory implements pal {
    private GetSettingsArgsTupleSchemeFactory() {
    }

    /* synthetic */ GetSettingsArgsTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final pak a() {
        return new GetSettingsArgsTupleScheme((byte) 0);
    }
}
