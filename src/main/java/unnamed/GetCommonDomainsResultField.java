/*
 * Lists the two result fields with the ids and names the schemes use: SUCCESS is id 0 "success"
 * and E is id 1 "e".
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetCommonDomainsResultField implements TFieldIdEnum {
	SUCCESS((short) 0, "success"), E((short) 1, "e");

	private static final Map<String, GetCommonDomainsResultField> byName = new HashMap<>();
	private final short thriftId;
	private final String name;

	private GetCommonDomainsResultField(short thriftId, String name) {
		this.thriftId = thriftId;
		this.name = name;
	}

	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}

	static {
		// byName is filled here, once the constants exist, because an enum constructor cannot
		// touch the enum's static fields.
		for (GetCommonDomainsResultField field : EnumSet.allOf(GetCommonDomainsResultField.class)) {
			byName.put(field.name, field);
		}

	}
}
