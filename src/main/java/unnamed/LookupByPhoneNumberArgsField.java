/*
 * Names the two argument fields of lookupByPhoneNumber_args with their Thrift ids, 2 and 3, which
 * match the struct's field descriptors and the ids the standard scheme reads. The static block
 * fills BY_NAME from field name to constant once all constants exist.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LookupByPhoneNumberArgsField implements TFieldIdEnum {
	COUNTRY_AREA_CODE((short) 2, "countryAreaCode"), PHONE_NUMBER(
			(short) 3, "phoneNumber");

	private static final Map<String, LookupByPhoneNumberArgsField> BY_NAME = new HashMap();
	static {
		for (LookupByPhoneNumberArgsField field : EnumSet
				.allOf(LookupByPhoneNumberArgsField.class)) {
			BY_NAME.put(field.fieldName, field);
		}
	}
	private final short thriftFieldId;
	private final String fieldName;

	private LookupByPhoneNumberArgsField(short thriftFieldId,
			String fieldName) {
		this.thriftFieldId = thriftFieldId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftFieldId;
	}
}
