/*
 * Enum of the result struct's two fields: SUCCESS with Thrift id 0 and E with id 1, each carrying
 * its wire name. A static block maps every name to its constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetAcceptedProximityMatchesResultField implements TFieldIdEnum {

	SUCCESS((short) 0, "success"),
	E((short) 1, "e");

	private static final Map<String, GetAcceptedProximityMatchesResultField> BY_NAME = new HashMap<String, GetAcceptedProximityMatchesResultField>();
	private final short thriftId;
	private final String fieldName;

	static {
		Iterator<GetAcceptedProximityMatchesResultField> it = EnumSet.allOf(GetAcceptedProximityMatchesResultField.class).iterator();
		while (true) {
			if (!it.hasNext()) break;
			GetAcceptedProximityMatchesResultField fields = it.next();
			GetAcceptedProximityMatchesResultField.BY_NAME.put(fields.fieldName, fields);
		}
	}

	/**
	 * Ids come from the constant declarations, so 0 and 1 here match SUCCESS_FIELD_DESC and
	 * EXCEPTION_FIELD_DESC.
	 */
	private GetAcceptedProximityMatchesResultField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() { return thriftId; }
}
