/*
 * Names the four queryBeaconActions argument fields, with Thrift ids 1 to 4 and their wire names.
 * A static block indexes every constant by wire name when the class loads. METADATA_MAP in
 * QueryBeaconActionsArgs is keyed by these constants.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryBeaconActionsArgsField implements TFieldIdEnum {

	/**
	 * The ids are parsed from strings once, at class load. They must equal the ids in the args
	 * field descriptors.
	 */
	HWID(Short.parseShort("1"), "hwid"),
	SECURE_MESSAGE(Short.parseShort("2"), "secureMessage"),
	APPLICATION_TYPE(Short.parseShort("3"), "applicationType"),
	APPLICATION_VERSION(Short.parseShort("4"), "applicationVersion");

	// Fields by their Thrift name.
	private static final Map byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	static {
		Iterator name = EnumSet.allOf(QueryBeaconActionsArgsField.class).iterator();
		while (name.hasNext()) {
			QueryBeaconActionsArgsField f = (QueryBeaconActionsArgsField)name.next();
			byName.put(f.fieldName, f);
		}
	}

	private QueryBeaconActionsArgsField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftId;
	}
}
