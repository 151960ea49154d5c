/*
 * Makes a new tuple scheme for SticonDictionarySettings each time a is called; the byte argument
 * is ignored.
 */
package unnamed;

final class SticonDictionarySettingsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new SticonDictionarySettingsTupleScheme((byte) 0);
    }

    private SticonDictionarySettingsTupleSchemeFactory() {
    }

    SticonDictionarySettingsTupleSchemeFactory(byte marker) {
        this();
    }
}
