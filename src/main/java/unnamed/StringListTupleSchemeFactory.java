/*
 * Returns a new string-list tuple scheme on each call, so callers never share a scheme.
 */
package unnamed;

final class StringListTupleSchemeFactory implements SchemeFactory {
    StringListTupleSchemeFactory(byte b) {
        this();
    }

    private StringListTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new StringListTupleScheme((byte) 0);
    }
}
