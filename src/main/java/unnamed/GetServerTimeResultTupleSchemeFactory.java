package unnamed;

/**
 * Hands out a new GetServerTimeResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class GetServerTimeResultTupleSchemeFactory implements SchemeFactory {

    GetServerTimeResultTupleSchemeFactory() {
    }

    GetServerTimeResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetServerTimeResultTupleScheme();
    }
}
