/*
 * Builds a new tuple-protocol scheme for the device info struct on each getScheme call.
 */
package unnamed;

final class DeviceInfoTupleSchemeFactory implements SchemeFactory {

	private DeviceInfoTupleSchemeFactory() {
	}

	DeviceInfoTupleSchemeFactory(byte unused) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new DeviceInfoTupleScheme((byte) 0);
	}

}
