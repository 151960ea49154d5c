package unnamed;

/**
 * Hands out a new GetPaidCallBalanceListResultStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class GetPaidCallBalanceListResultStandardSchemeFactory implements SchemeFactory {

    GetPaidCallBalanceListResultStandardSchemeFactory() {
    }

    GetPaidCallBalanceListResultStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetPaidCallBalanceListResultStandardScheme();
    }
}
