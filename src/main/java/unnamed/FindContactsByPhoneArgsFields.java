/*
 * Lists the one phones field with id 2, matching PHONES_FIELD_DESC, and name "phones", and indexes
 * the constants by name in BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum FindContactsByPhoneArgsFields implements TFieldIdEnum {
	PHONES((short)2, "phones");
	
	private static final Map<String, FindContactsByPhoneArgsFields> BY_NAME = new HashMap<String, FindContactsByPhoneArgsFields>();
	
	static {
		Iterator i = EnumSet.allOf(FindContactsByPhoneArgsFields.class).iterator();
		for (; i.hasNext(); ) {
			FindContactsByPhoneArgsFields field = (FindContactsByPhoneArgsFields)i.next();
			// One entry per constant, filled at class load.
			BY_NAME.put(field.fieldName, field);
		}
	}
	
	private final short thriftFieldId;
	private final String fieldName;
	
	FindContactsByPhoneArgsFields(short thriftFieldId, String fieldName)
	{
		this.thriftFieldId = thriftFieldId;
		this.fieldName = fieldName;
	}
	
	@Override
	public final short getThriftFieldId() {
		return thriftFieldId;
	}
}
