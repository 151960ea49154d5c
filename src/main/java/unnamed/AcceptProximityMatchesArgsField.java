/*
 * Names the two argument fields and pairs each with its numeric id, 2 for sessionId and 3 for ids.
 * These ids must match the field descriptors and the reader's switch cases.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AcceptProximityMatchesArgsField implements TFieldIdEnum {

	SESSION_ID((short) 2, "sessionId"),

	IDS((short) 3, "ids");

	/**
	 * Filled once at class load with each constant's fieldName. Distinct names keep one entry per
	 * constant, and a repeated name would replace the earlier entry.
	 */
	private static final Map<String, AcceptProximityMatchesArgsField>	BY_NAME;

	static {
		BY_NAME = new HashMap<String, AcceptProximityMatchesArgsField>();
		for (final AcceptProximityMatchesArgsField field : EnumSet.allOf(AcceptProximityMatchesArgsField.class)) {
			BY_NAME.put(field.fieldName, field);
		}
	}

	private final short		thriftId;
	private final String	fieldName;

	private AcceptProximityMatchesArgsField(final short thriftId, final String fieldName) {
		this.thriftId = thriftId;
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
