/*
 * Returns a new NoFieldsStandardScheme from every getScheme call.
 */
package unnamed;

final class NoFieldsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new NoFieldsStandardScheme((byte) 0);
    }


    private NoFieldsStandardSchemeFactory() {}

    NoFieldsStandardSchemeFactory(byte b) {
        this();
    }
}
