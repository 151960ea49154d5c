/*
 * Produces the ChatMid standard scheme, building a new StringFieldStandardScheme on every call.
 */
package unnamed;

final class StringFieldStandardSchemeFactory implements SchemeFactory {
    private StringFieldStandardSchemeFactory() {}

    /**
     * The byte only forwards to the private constructor.
     */
    StringFieldStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new StringFieldStandardScheme((byte) 0);
    }
}
