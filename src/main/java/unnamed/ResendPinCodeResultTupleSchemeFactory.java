package unnamed;

/**
 * Each call returns a new tuple scheme. The byte argument is ignored.
 */
final class ResendPinCodeResultTupleSchemeFactory implements pal {
    private ResendPinCodeResultTupleSchemeFactory() {
    }

    ResendPinCodeResultTupleSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final pak a() {
        return new ResendPinCodeResultTupleScheme((byte) 0);
    }
}
