/*
 * Supplies a new RequestTokenResponseTupleScheme on every call; the struct's schemes map holds
 * this factory under TupleScheme.class.
 */
package unnamed;

final class RequestTokenResponseTupleSchemeFactory implements SchemeFactory {
    RequestTokenResponseTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new RequestTokenResponseTupleScheme();
    }
}
