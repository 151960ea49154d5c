package unnamed;

/**
 * Hands out a new VerifyTTSPinCodeResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class VerifyTTSPinCodeResultTupleSchemeFactory implements SchemeFactory {

    VerifyTTSPinCodeResultTupleSchemeFactory() {
    }

    VerifyTTSPinCodeResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new VerifyTTSPinCodeResultTupleScheme();
    }
}
