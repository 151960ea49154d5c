/*
 * Enumerates the two BeaconActions fields, each pairing a Thrift field id with its wire name. The
 * static block fills a name-to-constant map once, when the enum class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum BeaconActionsField implements TFieldIdEnum {

	/**
	 * Ids start at 2, and no constant uses id 1.
	 */
	ACTION_URLS(Short.parseShort("2"), "actionUrls"),
	CACHE_TTL(Short.parseShort("3"), "cacheTtl");

	// Fields by their Thrift name.
	private static final Map byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	static {
		// EnumSet.allOf yields the constants in declaration order. A repeated wire name would
		// replace the earlier map entry.
		Iterator fields = EnumSet.allOf(BeaconActionsField.class).iterator();
		while (fields.hasNext()) {
			BeaconActionsField f = (BeaconActionsField)fields.next();
			byName.put(f.fieldName, f);
		}
	}

	private BeaconActionsField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftId;
	}
}
