/*
 * Names the one argument field, LAST_SYNCED, whose id is fixed at 1 to match the field descriptor
 * and the read case.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetCommonDomainsArgsField implements TFieldIdEnum {
	LAST_SYNCED("lastSynced");

	private static final Map<String, GetCommonDomainsArgsField> byName = new HashMap<>();
	private final short thriftId = 1;
	private final String name;

	private GetCommonDomainsArgsField(String name) {
		this.name = name;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftId;
	}

	static {
		// Filled after the constants exist, since an enum constructor cannot reach static fields.
		for (GetCommonDomainsArgsField field : EnumSet.allOf(GetCommonDomainsArgsField.class)) {
			byName.put(field.name, field);
		}

	}
}
