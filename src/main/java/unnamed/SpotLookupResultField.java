package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps field names to Thrift field ids. SPOT_ITEMS must stay 1, matching the case the standard
 * scheme switches on.
 */
public enum SpotLookupResultField implements TFieldIdEnum {
	SPOT_ITEMS((short) 1, "spotItems");

	private static final Map<String, SpotLookupResultField> BY_NAME = new HashMap();
	static {
		// EnumSet.allOf: returns a new EnumSet containing all of the elements in
		// the
		// specified element type
		for (SpotLookupResultField field : EnumSet
				.allOf(SpotLookupResultField.class)) {
			// Names must be unique, since a duplicate would overwrite the earlier entry.
			BY_NAME.put(field.fieldName, field);
		}
	}

	private final short thriftFieldId;
	private final String fieldName;

	private SpotLookupResultField(short thriftFieldId, String fieldName) {
		this.thriftFieldId = thriftFieldId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftFieldId;
	}
}
