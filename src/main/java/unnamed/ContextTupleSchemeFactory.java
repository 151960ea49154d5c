/*
 * Hands out a new ContextTupleScheme on each getScheme call, so callers never share a scheme
 * instance.
 */
package unnamed;

final class ContextTupleSchemeFactory implements SchemeFactory {
    private ContextTupleSchemeFactory() {
    }

    ContextTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ContextTupleScheme((byte) 0);
    }
}
