/*
 * Returns a new GetProfileResultTupleScheme from each getScheme call; GetProfileResult registers
 * this factory under TupleScheme.
 */
package unnamed;

final class GetProfileResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new GetProfileResultTupleScheme((byte) 0);
    }


    private GetProfileResultTupleSchemeFactory() {}

    GetProfileResultTupleSchemeFactory(byte b) {
        this();
    }
}
