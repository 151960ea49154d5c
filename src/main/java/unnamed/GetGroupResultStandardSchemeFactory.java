package unnamed;

/**
 * Returns a new standard scheme on each call. GetGroupResult registers it under pam.
 */
final class GetGroupResultStandardSchemeFactory implements pal {
    @Override
    public final pak a() {
        return new GetGroupResultStandardScheme((byte) 0);
    }

    private GetGroupResultStandardSchemeFactory() {
    }

    GetGroupResultStandardSchemeFactory(byte ignored) {
        this();
    }
}
