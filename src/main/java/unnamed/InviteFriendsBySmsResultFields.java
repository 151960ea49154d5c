/*
 * Names the single e field of the inviteFriendsBySms result and maps its name to the constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum InviteFriendsBySmsResultFields implements TFieldIdEnum {
	E("e");

	private static final Map<String, InviteFriendsBySmsResultFields> byName = new HashMap<String, InviteFriendsBySmsResultFields>();

	static {
		for (InviteFriendsBySmsResultFields field : EnumSet
				.allOf(InviteFriendsBySmsResultFields.class)) {
			byName.put(field._fieldName, field);
		}
	}

	private final short _thriftId;
	private final String _fieldName;

	InviteFriendsBySmsResultFields(final String fieldName) {
		// Every constant gets id 1 regardless of name, matching EXCEPTION_FIELD_DESC in
		// InviteFriendsBySmsResult.
		_thriftId = (short) 1;
		_fieldName = fieldName;
	}

	/** {@inheritDoc} */
	@Override
	public final short getThriftFieldId() {
		return _thriftId;
	}
}
