/*
 * Lists the two result fields with their Thrift ids, 0 for success and 1 for e. These match the
 * descriptor shorts in LookupNearbyResult and fix the iteration order of its metaDataMap.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LookupNearbyResultField implements TFieldIdEnum {
	SUCCESS((short) 0, "success"),
	E((short) 1, "e");

	/**
	 * Filled in the static block from every constant and keyed by field name.
	 */
	private static final Map<String, LookupNearbyResultField> byName = new HashMap<>();

	static {
		for (final LookupNearbyResultField lookupnearbyresultfield : EnumSet.allOf(LookupNearbyResultField.class)) {
			byName.put(lookupnearbyresultfield.fieldName, lookupnearbyresultfield);
		}
	}

	private LookupNearbyResultField(final short thriftCode, final String fieldName) {
		this.thriftCode = thriftCode;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return thriftCode;
	}

	private final short thriftCode;
	private final String fieldName;
}
