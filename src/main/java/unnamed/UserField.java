/*
 * Lists user fields with their numeric Thrift field ids and wire names; a static map indexes each
 * constant by its name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UserField implements TFieldIdEnum {
	ID((short) 1, "id"),
	MID((short) 2, "mid"),
	NAME((short) 3, "name"),
	ADDRESS((short) 4, "address"),
	LATITUDE((short) 5, "latitude"),
	LONGITUDE((short) 6, "longitude"),
	DISTANCE((short) 7, "distance"),
	CAN_FREE_CALL((short) 8, "canFreeCall"),
	COUNTRY_CODE((short) 9, "countryCode"),
	PHONE_NUMBER((short) 10, "phoneNumber"),
	CATEGORY_ID((short) 11, "categoryId"),
	CATEGORY_ICON((short) 12, "categoryIcon"),
	ADDITIONAL_INFO((short) 13, "additionalInfo");

	/**
	 * Filled in the static block, which runs after all constants exist; the keys are distinct, so
	 * no entry is overwritten.
	 */
	private static final Map<String, UserField> byName = new HashMap<>();

	static {
		for (UserField field : EnumSet.allOf(UserField.class)) {
			byName.put(field.key, field);
		}
	}

	private final short code;
	private final String key;

	UserField(short code, String key) {
		this.code = code;
		this.key = key;
	}

	@Override
	public short getThriftFieldId() {
		return this.code;
	}
}
