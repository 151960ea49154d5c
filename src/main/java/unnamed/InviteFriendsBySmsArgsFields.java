/*
 * Names the one field of the inviteFriendsBySms arguments and maps its name to the constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum InviteFriendsBySmsArgsFields implements TFieldIdEnum {
	PHONE_NUMBER_LIST("phoneNumberList");

	private static final Map<String, InviteFriendsBySmsArgsFields> byName = new HashMap<String, InviteFriendsBySmsArgsFields>();

	static {
		for (InviteFriendsBySmsArgsFields field : EnumSet
				.allOf(InviteFriendsBySmsArgsFields.class)) {
			byName.put(field._fieldName, field);
		}
	}

	private final short _thriftId;
	private final String _fieldName;

	InviteFriendsBySmsArgsFields(final String fieldName) {
		// Every constant gets id 2 whatever its name. This matches the only field descriptor in
		// InviteFriendsBySmsArgs.
		_thriftId = (short) 2;
		_fieldName = fieldName;
	}

	/** {@inheritDoc} */
	@Override
	public final short getThriftFieldId() {
		return _thriftId;
	}
}
