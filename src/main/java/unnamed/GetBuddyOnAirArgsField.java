/*
 * Names the single getBuddyOnAir argument field for Thrift metadata and keeps a map from name to
 * constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetBuddyOnAirArgsField
implements TFieldIdEnum {
	BUDDY_MID("buddyMid");

	/**
	 * Populated by the static block, which runs after the enum constant is constructed.
	 */
	private static final Map<String, GetBuddyOnAirArgsField> BY_NAME = new HashMap();
	private final short thriftId;
	private final String fieldName;

	GetBuddyOnAirArgsField(String fieldName) {
		// the only field carries Thrift id 4
		this.thriftId = 4;
		this.fieldName = fieldName;
	}

	@Override
	public short getThriftFieldId() {
		return this.thriftId;
	}

	static {
		//提前调用并加入到map
		for (GetBuddyOnAirArgsField field : EnumSet
				.allOf(GetBuddyOnAirArgsField.class))
			BY_NAME.put(field.fieldName, field);
	}
}
