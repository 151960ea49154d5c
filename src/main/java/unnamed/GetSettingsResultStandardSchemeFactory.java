package unnamed;

/**
 * Returns a new GetSettingsResultStandardScheme on every call; registered under pam.class.
 */
final class GetSettingsResultStandardSchemeFactory implements pal {
    private GetSettingsResultStandardSchemeFactory() {
    }

    /* synthetic */ GetSettingsResultStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final pak a() {
        return new GetSettingsResultStandardScheme((byte) 0);
    }
}
