/*
 * Creates a new ResendEmailConfirmationArgsTupleScheme on each getScheme call; SCHEME_FACTORIES
 * holds it under TupleScheme.class.
 */
package unnamed;

final class ResendEmailConfirmationArgsTupleSchemeFactory implements SchemeFactory {

    ResendEmailConfirmationArgsTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new ResendEmailConfirmationArgsTupleScheme();
    }

}
