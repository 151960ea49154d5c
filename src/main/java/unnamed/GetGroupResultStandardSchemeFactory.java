package unnamed;

/**
 * Returns a new standard scheme on each call. GetGroupResult registers it under StandardScheme.
 */
final class GetGroupResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new GetGroupResultStandardScheme((byte) 0);
    }

    private GetGroupResultStandardSchemeFactory() {
    }

    GetGroupResultStandardSchemeFactory(byte ignored) {
        this();
    }
}
