/*
 * Lists the fields of SticonProperty, and there are none. The type still serves as the key type of
 * the struct's metadata map.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum SticonPropertyField implements TFieldIdEnum {
	;

	private static final Map<String, SticonPropertyField> BY_NAME = new HashMap();
	private short thriftId;
	private String fieldName;

	static {
		// With no constants, this loop runs zero times and BY_NAME stays empty.
		Iterator iterator = EnumSet.allOf(SticonPropertyField.class).iterator();
		while (iterator.hasNext()) {
			SticonPropertyField field = (SticonPropertyField) iterator.next();
			BY_NAME.put(field.fieldName, field);
		}
	}

	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}
}
