package unnamed;

/**
 * Returns a new GetSettingsArgsStandardScheme on every call; registered under StandardScheme.class.
 */
final class GetSettingsArgsStandardSchemeFactory implements SchemeFactory {
    private GetSettingsArgsStandardSchemeFactory() {
    }

    /* synthetic */ GetSettingsArgsStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetSettingsArgsStandardScheme((byte) 0);
    }
}
