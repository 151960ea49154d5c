package unnamed;

/**
 * Returns a new GetSettingsResultStandardScheme on every call; registered under StandardScheme.class.
 */
final class GetSettingsResultStandardSchemeFactory implements SchemeFactory {
    private GetSettingsResultStandardSchemeFactory() {
    }

    /* synthetic */ GetSettingsResultStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetSettingsResultStandardScheme((byte) 0);
    }
}
