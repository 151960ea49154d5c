/*
 * Maps each field of the device info struct to its Thrift field id and field name. The ids run
 * 1–4, 10, 11 and 20, so they neither start at the enum's declaration order nor run contiguously.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Thrift field ids and names of the device info struct.
 **/
public enum DeviceInfoField implements TFieldIdEnum {
	APPLICATION_TYPE((short) 20, "applicationType"),
	DEVICE_NAME((short) 1, "deviceName"),
	SYSTEM_NAME((short) 2, "systemName"),
	SYSTEM_VERSION((short) 3, "systemVersion"),
	MODEL((short) 4, "model"),
	CARRIER_CODE((short) 10, "carrierCode"),
	CARRIER_NAME((short) 11, "carrierName"),
	;
	
	/**
	 * The static block below fills this once at class load, keyed by field name. Every name is
	 * distinct, so no entry overwrites another.
	 */
	private static final Map<String, DeviceInfoField> byName = new HashMap<String, DeviceInfoField>();
	
	static {
		for (DeviceInfoField field : EnumSet.allOf(DeviceInfoField.class)) {
			DeviceInfoField.byName.put(field.fieldName, field);
		}
	}
	
	private final short thriftId;
	private final String fieldName;
	
	private DeviceInfoField(final short thriftId, final String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}
	
	@Override
	public final short getThriftFieldId() {
		return this.thriftId;
	}
	
}
