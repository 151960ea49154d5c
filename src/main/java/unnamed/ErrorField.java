/*
 * Enumerates the three fields of an error record, code, reason and extra, with Thrift ids 1 to 3,
 * and indexes them by name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ErrorField implements TFieldIdEnum {
	CODE((short)1, "code"),
	REASON((short)2, "reason"),
	EXTRA((short)3, "extra");

	/**
	 * Filled once at class load, keyed by each constant's field name.
	 */
	private static final Map<String, ErrorField> BY_NAME = new HashMap<String, ErrorField>();

	static {
		for (ErrorField field : EnumSet.allOf(ErrorField.class)) {
			BY_NAME.put(field.fieldName, field);
		}
	}

	private final short thriftId;
	private final String fieldName;

	ErrorField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}
}
