package unnamed;

/**
 * Hands out a new GetPaidCallBalanceListResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class GetPaidCallBalanceListResultTupleSchemeFactory implements SchemeFactory {

    GetPaidCallBalanceListResultTupleSchemeFactory() {
    }

    GetPaidCallBalanceListResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetPaidCallBalanceListResultTupleScheme();
    }
}
