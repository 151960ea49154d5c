/*
 * Supplies a new ResendPinCodeResultTupleScheme for each a() call; the byte constructor only
 * reaches the private one.
 */
package unnamed;

final class ResendPinCodeResultTupleSchemeFactory implements SchemeFactory {
    private ResendPinCodeResultTupleSchemeFactory() {
    }

    ResendPinCodeResultTupleSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme a() {
        return new ResendPinCodeResultTupleScheme((byte) 0);
    }
}
