/*
 * Hands out a new standard scheme for NegotiateE2EEPublicKeyArgs on each getScheme call; the byte
 * passed to the constructor is ignored.
 */
package unnamed;

final class NegotiateE2EEPublicKeyArgsSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new NegotiateE2EEPublicKeyArgsStandardScheme((byte)0);
    }

    private NegotiateE2EEPublicKeyArgsSchemeFactory() {
    }

    NegotiateE2EEPublicKeyArgsSchemeFactory(byte unused) {
        this();
    }
}
