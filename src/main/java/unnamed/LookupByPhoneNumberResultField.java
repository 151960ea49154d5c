/*
 * Names the two result fields with their Thrift ids: SUCCESS is 0 and E is 1, matching the
 * descriptors in LookupByPhoneNumberResult. The static block fills BY_NAME from field name to
 * constant once all constants exist.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LookupByPhoneNumberResultField implements TFieldIdEnum {
	SUCCESS((short) 0, "success"), E((short) 1, "e");
	private static final Map<String, LookupByPhoneNumberResultField> BY_NAME = new HashMap();

	static {
		for (LookupByPhoneNumberResultField field : EnumSet
				.allOf(LookupByPhoneNumberResultField.class)) {
			BY_NAME.put(field.fieldName, field);
		}
	}

	private final short thriftFieldId;
	private final String fieldName;

	private LookupByPhoneNumberResultField(short thriftFieldId,
			String fieldName) {
		this.thriftFieldId = thriftFieldId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftFieldId;
	}
}
