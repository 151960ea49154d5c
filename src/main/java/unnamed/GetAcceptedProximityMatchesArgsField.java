/*
 * Enum of the args struct's fields, with the single constant SESSION_ID. A static block fills a
 * map from each constant's fieldName to that constant by iterating all constants once at class
 * load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetAcceptedProximityMatchesArgsField implements TFieldIdEnum {

	SESSION_ID("sessionId");

	private static final Map<String, GetAcceptedProximityMatchesArgsField> BY_NAME = new HashMap<String, GetAcceptedProximityMatchesArgsField>();
	private final short thriftId;
	private final String fieldName;

	static {
		Iterator<GetAcceptedProximityMatchesArgsField> it = EnumSet.allOf(GetAcceptedProximityMatchesArgsField.class).iterator();
		while (true) {
			if (!it.hasNext()) break;
			GetAcceptedProximityMatchesArgsField fields = it.next();
			GetAcceptedProximityMatchesArgsField.BY_NAME.put(fields.fieldName, fields);
		}
	}

	private GetAcceptedProximityMatchesArgsField(String fieldName) {
		// The id is fixed at 2 here rather than taken from an argument, which matches the id in
		// SESSION_ID_FIELD_DESC.
		thriftId = (short) 2;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() { return thriftId; }
}
