/*
 * Names the three ShowcaseV2 fields with their Thrift ids 1 to 3. These ids match the field
 * descriptors in ShowcaseV2 and key its metadata map.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ShowcaseV2Field implements TFieldIdEnum {
	PRODUCT_LIST((short) 1, "productList"), CONTINUATION_TOKEN((short) 2, "continuationToken"), TOTAL_SIZE((short) 3,
			"totalSize");

	private static final Map<String, ShowcaseV2Field> BY_NAME = new HashMap();
	private final short thriftId;
	private final String fieldName;

	static {
		// Fills BY_NAME once, at class initialisation, mapping each constant's fieldName to that
		// constant.
		Iterator iterator = EnumSet.allOf(ShowcaseV2Field.class).iterator();
		while (iterator.hasNext()) {
			ShowcaseV2Field field = (ShowcaseV2Field) iterator.next();
			BY_NAME.put(field.fieldName, field);
		}

	}

	ShowcaseV2Field(short s, String s1) {
		thriftId = s;
		fieldName = s1;
	}

	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}

}
