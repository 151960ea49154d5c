/*
 * Names the two result fields, SUCCESS with id 0 and E with id 1, matching the descriptors in
 * FindContactByUseridResult, and indexes them by wire name in BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum FindContactByUseridResultFields implements TFieldIdEnum {

	SUCCESS((short)0, "success"), E((short)1, "e");
	
	private static final Map<String, FindContactByUseridResultFields> BY_NAME = new HashMap<String, FindContactByUseridResultFields>();
	
	static {
		Iterator i = EnumSet.allOf(FindContactByUseridResultFields.class).iterator();
		for (; i.hasNext(); ) {
			FindContactByUseridResultFields field = (FindContactByUseridResultFields)i.next();
			// The keys are "success" and "e", with one entry per constant.
			BY_NAME.put(field.fieldName, field);
		}
	}
	
	private final short thriftFieldId;
	private final String fieldName;
	
	FindContactByUseridResultFields(short thriftFieldId, String fieldName)
	{
		this.thriftFieldId = thriftFieldId;
		this.fieldName = fieldName;
	}
	
	@Override
	public final short getThriftFieldId() {
		return thriftFieldId;
	}
}
