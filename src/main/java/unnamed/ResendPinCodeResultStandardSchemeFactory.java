/*
 * Hands out a new ResendPinCodeResultStandardScheme on every a() call; the byte constructor only
 * reaches the private one.
 */
package unnamed;

final class ResendPinCodeResultStandardSchemeFactory implements SchemeFactory {
    private ResendPinCodeResultStandardSchemeFactory() {
    }

    ResendPinCodeResultStandardSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme a() {
        return new ResendPinCodeResultStandardScheme((byte) 0);
    }
}
