package unnamed;

/**
 * Hands out a new ResendEmailConfirmationStandardScheme per call; no instance is shared.
 */
final class ResendEmailConfirmationStandardSchemeFactory implements SchemeFactory {

    ResendEmailConfirmationStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new ResendEmailConfirmationStandardScheme();
    }

}
