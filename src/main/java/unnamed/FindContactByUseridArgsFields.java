/*
 * Lists the one userid field with id 2 and name "userid", and indexes the constants by name in
 * BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum FindContactByUseridArgsFields implements TFieldIdEnum {
	USERID((short)2, "userid");	
	private static final Map<String, FindContactByUseridArgsFields> BY_NAME = new HashMap<String, FindContactByUseridArgsFields>();
	
	static {
		Iterator i = EnumSet.allOf(FindContactByUseridArgsFields.class).iterator();
		for (; i.hasNext(); ) {
			FindContactByUseridArgsFields field = (FindContactByUseridArgsFields)i.next();
			// Filled once per constant at class load; a repeated name would keep the later
			// constant.
			BY_NAME.put(field.fieldName, field);
		}
	}
	
	private final short thriftFieldId;
	private final String fieldName;
	
	FindContactByUseridArgsFields(short thriftFieldId, String fieldName)
	{
		this.thriftFieldId = thriftFieldId;
		this.fieldName = fieldName;
	}
	@Override
	public final short getThriftFieldId() {
		return thriftFieldId;
	}
}
