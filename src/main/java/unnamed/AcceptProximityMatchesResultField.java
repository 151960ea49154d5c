/*
 * Names the single result field e. The constructor fixes its id at 1, which matches E_FIELD_DESC
 * and the reader's case 1.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AcceptProximityMatchesResultField implements TFieldIdEnum {

	E("e");

	/**
	 * Filled once at class load from each constant's fieldName.
	 */
	private static final Map<String, AcceptProximityMatchesResultField>	BY_NAME;

	static {
		BY_NAME = new HashMap<String, AcceptProximityMatchesResultField>();
		for (final AcceptProximityMatchesResultField field : EnumSet.allOf(AcceptProximityMatchesResultField.class)) {
			BY_NAME.put(field.fieldName, field);
		}
	}

	private final short		thriftId;
	private final String	fieldName;

	private AcceptProximityMatchesResultField(final String fieldName) {
		// The id is not a constructor argument, so every constant declared here gets id 1.
		this.thriftId = (short) 1;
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
