/*
 * Gives a new GetSettingsAttributes2ResultTupleScheme on each getScheme call;
 * GetSettingsAttributes2Result registers it under TupleScheme.class.
 */
package unnamed;

final class GetSettingsAttributes2ResultTupleSchemeFactory implements SchemeFactory {
    @Override
	public final IScheme getScheme() {
        return new GetSettingsAttributes2ResultTupleScheme((byte) 0);
    }

    private GetSettingsAttributes2ResultTupleSchemeFactory() {}

    GetSettingsAttributes2ResultTupleSchemeFactory(byte b) {
        this();
    }
}
