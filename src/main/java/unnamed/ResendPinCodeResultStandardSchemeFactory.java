package unnamed;

/**
 * Each call returns a new standard scheme. The byte argument is ignored.
 */
final class ResendPinCodeResultStandardSchemeFactory implements pal {
    private ResendPinCodeResultStandardSchemeFactory() {
    }

    ResendPinCodeResultStandardSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final pak a() {
        return new ResendPinCodeResultStandardScheme((byte) 0);
    }
}
