/*
 * Names the three argument fields with their wire ids 1 to 3 and their field names. byName is
 * filled from every constant when the class loads, so a name maps back to its constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChangePasswordArgsField implements TFieldIdEnum  {

	
	CURRENT_PASSWORD((short)1, "currentPassword"),
	NEW_PASSWORD((short)2, "newPassword"),
	AUTH_TOKEN((short)3, "authToken");
	
	
	private static final Map<String, ChangePasswordArgsField> byName = new HashMap<String, ChangePasswordArgsField>();
	
	static {
		for (ChangePasswordArgsField tmp : EnumSet.allOf(ChangePasswordArgsField.class)) {
			byName.put(tmp.fieldName, tmp);
		}
	}
	
	
	private final short thriftId;
	
	private final String fieldName;
	
	
	
	private ChangePasswordArgsField(short thriftId, String fieldName) {
		// Ids come from the constant declarations and match the ids in ChangePasswordArgs' field
		// descriptors.
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}
	
	
	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}

}
