/*
 * Names the one field of the acquireGroupCallRoute arguments and maps its name to its constant;
 * the constructor hard-codes id 2 for every constant, matching FIELD_DESC in
 * AcquireGroupCallRouteArgs.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AcquireGroupCallRouteField implements TFieldIdEnum {

	CHAT_MID("chatMid");

	private static final Map<String, AcquireGroupCallRouteField> BY_NAME;
	private final short thriftId;
	private final String fieldName;


	static {
		BY_NAME = new HashMap<>();
		for (AcquireGroupCallRouteField field : EnumSet.allOf(AcquireGroupCallRouteField.class)) {
			BY_NAME.put(field.fieldName, field);
		}
	}

	AcquireGroupCallRouteField(String fieldName) {
		thriftId = 2;
		this.fieldName = fieldName;
	}

	// Returns the thrift field id.
	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}
}
