/*
 * Gives a new GetSettingsAttributes2ResultStandardScheme on each getScheme call;
 * GetSettingsAttributes2Result registers it under StandardScheme.class.
 */
package unnamed;

final class GetSettingsAttributes2ResultStandardSchemeFactory implements SchemeFactory {
    @Override
	public final IScheme getScheme() {
        return new GetSettingsAttributes2ResultStandardScheme((byte) 0);
    }

    private GetSettingsAttributes2ResultStandardSchemeFactory() {}

    GetSettingsAttributes2ResultStandardSchemeFactory(byte b) {
        this();
    }
}
