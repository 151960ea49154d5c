/*
 * Enumerates the two fields of the getSuggestSettings result with their Thrift ids, 0 for success
 * and 1 for e, and indexes them by field name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum GetSuggestSettingsResultFields implements TFieldIdEnum {
	SUCCESS((short) 0, "success"), E((short) 1, "e");

	private static final Map<String, GetSuggestSettingsResultFields> byName = new HashMap<String, GetSuggestSettingsResultFields>();

	static {
		for (GetSuggestSettingsResultFields field : EnumSet
				.allOf(GetSuggestSettingsResultFields.class)) {
			// Runs after every constant is constructed, so each name maps to its constant. A
			// duplicate name would keep only the last constant.
			byName.put(field._fieldName, field);
		}
	}

	private final short _thriftId;
	private final String _fieldName;

	GetSuggestSettingsResultFields(final short thriftId, final String fieldName) {
		_thriftId = thriftId;
		_fieldName = fieldName;
	}

	/** {@inheritDoc} */
	@Override
	public final short getThriftFieldId() {
		return _thriftId;
	}
}
