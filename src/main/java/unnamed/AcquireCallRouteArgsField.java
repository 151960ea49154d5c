/*
 * Names the one argument field, to. The constructor fixes id 2, matching TO_FIELD_DESC and the
 * reader's case 2.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AcquireCallRouteArgsField implements TFieldIdEnum {

	TO("to");

	/**
	 * Filled once at class load from each constant's fieldName.
	 */
	private static final Map<String, AcquireCallRouteArgsField>	BY_NAME;

	static {
		BY_NAME = new HashMap<String, AcquireCallRouteArgsField>();
		for (final AcquireCallRouteArgsField field : EnumSet.allOf(AcquireCallRouteArgsField.class)) {
			BY_NAME.put(field.fieldName, field);
		}
	}

	private final short		thriftId;
	private final String	fieldName;

	private AcquireCallRouteArgsField(final String fieldName) {
		// The id is not a constructor argument, so every constant declared here gets id 2.
		this.thriftId = (short) 2;
		this.fieldName = fieldName;
	}

	/**
	 * Returns the Thrift field id.
	 */
	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}
}
