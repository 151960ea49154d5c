/*
 * Names the two Thrift fields of LineMoneyPurpose, pairing each with its id, 1 for the code and 2
 * for the description. A map built once at class load indexes the constants by field name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum LineMoneyPurposeField implements TFieldIdEnum {
	PURPOSE_CODE((short) 1, "purposeCode"), PURPOSE_DESCRIPTION((short) 2, "purposeDescription");

	private static final Map<String, LineMoneyPurposeField> byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	static {
		// Runs after both constants exist, because enum constants are created before the rest of
		// the static initialization.
		Iterator iterator = EnumSet.allOf(LineMoneyPurposeField.class)
				.iterator();

		while (iterator.hasNext()) {
			LineMoneyPurposeField field = (LineMoneyPurposeField) iterator
					.next();

			byName.put(field.fieldName,
					field);
		}
	}

	private LineMoneyPurposeField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftId;
	}

}
