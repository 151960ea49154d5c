package unnamed;

/**
 * Hands out a new RequestResendMessageResultTupleScheme per call; no instance is shared.
 */
final class ResendEmailConfirmationStandardSchemeFactory implements SchemeFactory {

    ResendEmailConfirmationStandardSchemeFactory() {
    }

    ResendEmailConfirmationStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new RequestResendMessageResultTupleScheme((byte) 0);
    }

}
