/*
 * Hands out a new standard scheme for NegotiateE2EEPublicKeyResult on each getScheme call; the
 * byte passed to the constructor is ignored.
 */
package unnamed;

final class NegotiateE2EEPublicKeyResultSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new NegotiateE2EEPublicKeyResultStandardScheme((byte)0);
    }

    private NegotiateE2EEPublicKeyResultSchemeFactory() {
    }

    NegotiateE2EEPublicKeyResultSchemeFactory(byte unused) {
        this();
    }
}
