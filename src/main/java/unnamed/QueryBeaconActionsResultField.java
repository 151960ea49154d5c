/*
 * Names the two result fields, success at id 0 and e at id 1, and indexes them by wire name in a
 * map filled once at class load. METADATA_MAP in QueryBeaconActionsResult uses these constants as
 * keys.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryBeaconActionsResultField implements TFieldIdEnum {

	SUCCESS(Short.parseShort("0"), "success"),
	E(Short.parseShort("1"), "e");

	// Fields by their Thrift name.
	private static final Map byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	static {
		Iterator name = EnumSet.allOf(QueryBeaconActionsResultField.class).iterator();
		while (name.hasNext()) {
			QueryBeaconActionsResultField f = (QueryBeaconActionsResultField)name.next();
			byName.put(f.fieldName, f);
		}
	}

	private QueryBeaconActionsResultField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftId;
	}
}
