/*
 * Supplies the tuple scheme for the result struct and creates a new scheme on each getScheme call.
 * The marker argument is ignored.
 */
package unnamed;

final class FindAndAddContactsByUseridResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new FindAndAddContactsByUseridResultTupleScheme((byte) 0);
    }

    private FindAndAddContactsByUseridResultTupleSchemeFactory() {
    }

    FindAndAddContactsByUseridResultTupleSchemeFactory(byte marker) {
        this();
    }
}
