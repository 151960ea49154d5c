/*
 * Returns a new NoFieldsTupleScheme from every getScheme call.
 */
package unnamed;

final class NoFieldsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new NoFieldsTupleScheme((byte) 0);
    }


    private NoFieldsTupleSchemeFactory() {}

    NoFieldsTupleSchemeFactory(byte b) {
        this();
    }
}
