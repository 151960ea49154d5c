package unnamed;

/**
 * Hands out a new GetServerTimeResultStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class GetServerTimeResultStandardSchemeFactory implements SchemeFactory {

    GetServerTimeResultStandardSchemeFactory() {
    }

    GetServerTimeResultStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetServerTimeResultStandardScheme();
    }
}
