package unnamed;

/**
 * Hands out a new GetBalanceResultStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class GetBalanceResultStandardSchemeFactory implements SchemeFactory {

    GetBalanceResultStandardSchemeFactory() {
    }

    GetBalanceResultStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetBalanceResultStandardScheme();
    }
}
