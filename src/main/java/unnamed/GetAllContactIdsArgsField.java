/*
 * Enum with no constants for the argument-free struct; its static block iterates an empty set, so
 * BY_NAME stays empty.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetAllContactIdsArgsField implements TFieldIdEnum {

	;

	private static final Map<String, GetAllContactIdsArgsField> BY_NAME = new HashMap<String, GetAllContactIdsArgsField>();
	private short thriftId;
	private String fieldName;

	static {
		Iterator<GetAllContactIdsArgsField> it = EnumSet.allOf(GetAllContactIdsArgsField.class).iterator();
		while (true) {
			if (!it.hasNext()) break;
			GetAllContactIdsArgsField fields = it.next();
			GetAllContactIdsArgsField.BY_NAME.put(fields.fieldName, fields);
		}
	}

	@Override
	public final short getThriftFieldId() { return thriftId; }
}
