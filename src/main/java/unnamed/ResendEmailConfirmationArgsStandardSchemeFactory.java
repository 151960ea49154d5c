/*
 * Creates a new ResendEmailConfirmationArgsStandardScheme on each getScheme call; SCHEME_FACTORIES
 * holds it under StandardScheme.class.
 */
package unnamed;

final class ResendEmailConfirmationArgsStandardSchemeFactory implements SchemeFactory {

    ResendEmailConfirmationArgsStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new ResendEmailConfirmationArgsStandardScheme();
    }

}
