/*
 * Produces the ChatMid tuple scheme, creating a new StringFieldTupleScheme for each call.
 */
package unnamed;

final class StringFieldTupleSchemeFactory implements SchemeFactory {
    private StringFieldTupleSchemeFactory() {}

    /**
     * The byte is not stored.
     */
    StringFieldTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new StringFieldTupleScheme((byte) 0);
    }
}
