/*
 * Hands out a new tuple scheme for NegotiateE2EEPublicKeyArgs on each getScheme call; the byte
 * passed to the constructor is ignored.
 */
package unnamed;

final class NegotiateE2EEPublicKeyArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new NegotiateE2EEPublicKeyArgsTupleScheme((byte)0);
    }

    private NegotiateE2EEPublicKeyArgsTupleSchemeFactory() {
    }

    NegotiateE2EEPublicKeyArgsTupleSchemeFactory(byte unused) {
        this();
    }
}
