/*
 * Lists the four argument fields with the Thrift id and name each carries. The ids match the
 * descriptor shorts in LookupNearbyArgs, and the declaration order fixes the iteration order of
 * its metaDataMap.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LookupNearbyArgsField implements TFieldIdEnum {
	COUNTRY_AREA_CODE((short) 5, "countryAreaCode"),
	LOCATION((short) 2, "location"),
	CATEGORY((short) 3, "category"),
	QUERY((short) 4, "query");

	/**
	 * Built in the static block from every constant and keyed by field name.
	 */
	private static final Map<String, LookupNearbyArgsField> byName = new HashMap<>();

	static {
		for (final LookupNearbyArgsField lookupnearbyargsfield : EnumSet.allOf(LookupNearbyArgsField.class)) {
			byName.put(lookupnearbyargsfield.fieldName, lookupnearbyargsfield);
		}
	}

	private LookupNearbyArgsField(final short thriftCode, final String fieldName) {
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
