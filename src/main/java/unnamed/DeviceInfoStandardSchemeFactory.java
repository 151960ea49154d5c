/*
 * Builds a new standard-protocol scheme for the device info struct on each getScheme call.
 */
package unnamed;

final class DeviceInfoStandardSchemeFactory implements SchemeFactory {

	private DeviceInfoStandardSchemeFactory() {
	}

	DeviceInfoStandardSchemeFactory(byte unused) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new DeviceInfoStandardScheme((byte) 0);
	}

}
