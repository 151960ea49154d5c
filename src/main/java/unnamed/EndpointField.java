/*
 * Lists three endpoint fields with Thrift ids 1, 2 and 3, and once the constants exist, builds a
 * lookup from each field name (host, port, zone) to its constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the series of fields for an Endpoint.
 */

public enum EndpointField implements TFieldIdEnum {

	HOST((short) 1, "host"),
	PORT((short) 2, "port"),
	ZONE((short) 3, "zone");

	private static final Map<String, EndpointField> BY_NAME;
	private final short thriftId;
	private final String fieldName;


	static {
		BY_NAME = new HashMap<>();
		for (EndpointField field : EnumSet.allOf(EndpointField.class)) {
			BY_NAME.put(field.fieldName, field);
		}
	}

	EndpointField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	// Returns the thrift field id.
	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}
}
