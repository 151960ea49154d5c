/*
 * Creates a new ResendPinCodeArgsTupleScheme on each getScheme call; it is registered under
 * TupleScheme.class.
 */
package unnamed;

final class ResendPinCodeArgsTupleSchemeFactory implements SchemeFactory {

    ResendPinCodeArgsTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new ResendPinCodeArgsTupleScheme();
    }

}
