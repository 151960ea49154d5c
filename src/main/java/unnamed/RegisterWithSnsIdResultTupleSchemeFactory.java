/*
 * Supplies a new RegisterWithSnsIdResultTupleScheme on every call; the struct's schemes map holds
 * this factory under TupleScheme.class.
 */
package unnamed;

final class RegisterWithSnsIdResultTupleSchemeFactory implements SchemeFactory {
    RegisterWithSnsIdResultTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new RegisterWithSnsIdResultTupleScheme();
    }
}
