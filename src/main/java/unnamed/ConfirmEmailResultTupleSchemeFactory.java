package unnamed;

/**
 * Hands out a new ConfirmEmailResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class ConfirmEmailResultTupleSchemeFactory implements SchemeFactory {

    ConfirmEmailResultTupleSchemeFactory() {
    }

    ConfirmEmailResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ConfirmEmailResultTupleScheme();
    }
}
