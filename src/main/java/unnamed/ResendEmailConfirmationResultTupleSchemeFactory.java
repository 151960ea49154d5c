/*
 * Creates a new ResendEmailConfirmationResultTupleScheme on each getScheme call; it is registered
 * under TupleScheme.class in SCHEME_FACTORIES.
 */
package unnamed;

final class ResendEmailConfirmationResultTupleSchemeFactory implements SchemeFactory {

    ResendEmailConfirmationResultTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new ResendEmailConfirmationResultTupleScheme();
    }

}
