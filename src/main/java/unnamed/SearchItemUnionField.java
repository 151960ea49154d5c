/*
 * Names the eight fields of the search-item union with their Thrift ids 1 to 8, and resolves an id
 * back to its constant, either returning null or throwing when the id is unknown.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SearchItemUnionField implements TFieldIdEnum {
	CATEGORY_ITEM((short)1, "categoryItem"),
	SPOT_ITEM((short)2, "spotItem"),
	PRODUCT_ITEM((short)3, "productItem"),
	SERVICE_ITEM((short)4, "serviceItem"),
	YELLOWPAGE_ITEM((short)5, "yellowpageItem"),
	OA_ITEM((short)6, "oaItem"),
	GEO_ADDRESS_ITEM((short)7, "geoAddressItem"),
	SHORTCUT_ITEM((short)8, "shortcutItem");

	/**
	 * Filled once at class load, keyed by field name, such as spotItem for SPOT_ITEM.
	 */
	private static final Map<String, SearchItemUnionField> BY_NAME = new HashMap<String, SearchItemUnionField>();

	static {
		for (SearchItemUnionField field : EnumSet.allOf(SearchItemUnionField.class)) {
			BY_NAME.put(field.fieldName, field);
		}
	}

	/**
	 * Returns the field with the given thrift id, or null if there is none.
	 */
	public static SearchItemUnionField findByThriftId(int fieldId) {
		SearchItemUnionField retField;
		// Any int is accepted; ids outside 1 to 8, such as 0, 9 or a negative value, fall to the
		// default and give null.
		switch(fieldId) {
		case 1: // CATEGORY_ITEM
			retField = CATEGORY_ITEM;
			break;
		case 2: // SPOT_ITEM
			retField = SPOT_ITEM;
			break;
		case 3: // PRODUCT_ITEM
			retField = PRODUCT_ITEM;
			break;
		case 4: // SERVICE_ITEM
			retField = SERVICE_ITEM;
			break;
		case 5: // YELLOWPAGE_ITEM
			retField = YELLOWPAGE_ITEM;
			break;
		case 6: // OA_ITEM
			retField = OA_ITEM;
			break;
		case 7: // GEO_ADDRESS_ITEM
			retField = GEO_ADDRESS_ITEM;
			break;
		case 8: // SHORTCUT_ITEM
			retField = SHORTCUT_ITEM;
			break;
		default:
			retField = null;
		}
		return retField;
	}

	/**
	 * Returns the field with the given thrift id, throwing an exception if there is none.
	 */
	public static SearchItemUnionField findByThriftIdOrThrow(int fieldId) {
		// Used where an unknown id must stop processing, as in SearchItemUnion.enumForId; for 9
		// the message reads Field 9 doesn't exist!
		SearchItemUnionField field = findByThriftId(fieldId);
		if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
		return field;
	}

	private final short thriftId;
	private final String fieldName;

	SearchItemUnionField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}
}
