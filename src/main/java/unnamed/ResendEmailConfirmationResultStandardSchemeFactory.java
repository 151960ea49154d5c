/*
 * Creates a new ResendEmailConfirmationResultStandardScheme on each getScheme call; it is
 * registered under StandardScheme.class in SCHEME_FACTORIES.
 */
package unnamed;

final class ResendEmailConfirmationResultStandardSchemeFactory implements SchemeFactory {

    ResendEmailConfirmationResultStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new ResendEmailConfirmationResultStandardScheme();
    }

}
