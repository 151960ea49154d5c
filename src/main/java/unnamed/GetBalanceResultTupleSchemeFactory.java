package unnamed;

/**
 * Hands out a new GetBalanceResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class GetBalanceResultTupleSchemeFactory implements SchemeFactory {

    GetBalanceResultTupleSchemeFactory() {
    }

    GetBalanceResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetBalanceResultTupleScheme();
    }
}
