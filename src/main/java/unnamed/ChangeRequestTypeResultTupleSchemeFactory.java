/*
 * Hands out a new ChangeRequestTypeResultTupleScheme from a() on every call. The byte constructor
 * ignores its argument and only forwards to the private one.
 */
package unnamed;

final class ChangeRequestTypeResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new ChangeRequestTypeResultTupleScheme((byte) 0);
    }

    private ChangeRequestTypeResultTupleSchemeFactory() {
    }

    ChangeRequestTypeResultTupleSchemeFactory(byte marker) {
        this();
    }
}
