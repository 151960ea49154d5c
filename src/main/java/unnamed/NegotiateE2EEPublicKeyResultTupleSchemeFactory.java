/*
 * Hands out a new tuple scheme for NegotiateE2EEPublicKeyResult on each getScheme call; the byte
 * passed to the constructor is ignored.
 */
package unnamed;

final class NegotiateE2EEPublicKeyResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new NegotiateE2EEPublicKeyResultTupleScheme((byte)0);
    }

    private NegotiateE2EEPublicKeyResultTupleSchemeFactory() {
    }

    NegotiateE2EEPublicKeyResultTupleSchemeFactory(byte unused) {
        this();
    }
}
