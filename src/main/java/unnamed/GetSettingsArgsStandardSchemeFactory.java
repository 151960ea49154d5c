package unnamed;

/**
 * Returns a new GetSettingsArgsStandardScheme on every call; registered under pam.class.
 */
final class GetSettingsArgsStandardSchemeFactory implements pal {
    private GetSettingsArgsStandardSchemeFactory() {
    }

    /* synthetic */ GetSettingsArgsStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final pak a() {
        return new GetSettingsArgsStandardScheme((byte) 0);
    }
}
