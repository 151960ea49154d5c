/*
 * Makes a new field-tagged scheme for SticonDictionarySettings each time a is called; the byte
 * argument is ignored.
 */
package unnamed;

final class SticonDictionarySettingsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new SticonDictionarySettingsStandardScheme((byte) 0);
    }

    private SticonDictionarySettingsStandardSchemeFactory() {
    }

    SticonDictionarySettingsStandardSchemeFactory(byte marker) {
        this();
    }
}
