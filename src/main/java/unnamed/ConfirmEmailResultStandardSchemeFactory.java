package unnamed;

/**
 * Hands out a new ConfirmEmailResultStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class ConfirmEmailResultStandardSchemeFactory implements SchemeFactory {

    ConfirmEmailResultStandardSchemeFactory() {
    }

    ConfirmEmailResultStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ConfirmEmailResultStandardScheme();
    }
}
